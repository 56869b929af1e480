// Stand-in for the media player's video size.
package e0;

public final class c1_2 {

    public final int a;
    public final int b;
    public final float d;

    public c1_2(int width, int height, float pixelRatio) {
        this.a = width;
        this.b = height;
        this.d = pixelRatio;
    }
}
