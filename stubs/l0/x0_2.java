// Stand-in for the media player's message to a renderer target.
package l0;

public final class x0_2 {

    public int d;
    public Object e;
    public boolean g;

    public void c() {
        g = true;
    }
}
