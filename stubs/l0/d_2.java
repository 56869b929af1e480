// Stand-in for the media player's audio focus manager; no focus is requested, so none is abandoned.
package l0;

public final class d_2 {

    public Object c;
    public int focusState;

    public void a() {
    }

    public void b(int state) {
        focusState = state;
    }
}
