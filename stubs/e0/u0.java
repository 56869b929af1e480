// Stand-in for the media player's track group: a track type and its formats.
package e0;

public final class u0 {

    public final int c;
    public final q[] d;

    public u0(int type, q... formats) {
        this.c = type;
        this.d = formats;
    }
}
