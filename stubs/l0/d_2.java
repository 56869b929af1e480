// Stand-in for the media player's audio focus manager.
package l0;

public final class d_2 {

    public Object c;
    public boolean focusHeld;
    public int focusState;

    public void a() {
        focusHeld = false;
    }

    public void b(int state) {
        focusState = state;
    }
}
