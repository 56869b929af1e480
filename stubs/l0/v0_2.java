// Stand-in for the media player's playback info; each change returns a changed copy.
package l0;

import y0.SelectorResult;

public final class v0_2 implements Cloneable {

    public int state = 1;
    public SelectorResult i = new SelectorResult();
    public int n;
    public boolean p;
    public Object b;
    public long q;
    public long r;
    public long s;

    public v0_2 a() {
        v0_2 copy = copy();
        copy.p = false;
        return copy;
    }

    public v0_2 g(int state) {
        v0_2 copy = copy();
        copy.state = state;
        return copy;
    }

    public v0_2 b(Object periodId) {
        v0_2 copy = copy();
        copy.b = periodId;
        return copy;
    }

    private v0_2 copy() {
        try {
            return (v0_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
