// Stand-in for the media player's bandwidth meter listener entry.
package z0;

public final class b_2 {

    public final Object b;
    public boolean c;

    public b_2(Object listener) {
        this.b = listener;
    }
}
