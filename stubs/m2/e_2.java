// Stand-in for the media player UI's caption style.
package m2;

import android.graphics.Typeface;

/**
 * Caption colors and typeface; g is opaque white on opaque black, with null typeface.
 */
public final class e_2 {

    public static final e_2 g = new e_2(0xFFFFFFFF, 0xFF000000, 0, 0, 0xFFFFFFFF, null);

    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeType;
    public final int edgeColor;
    public final Typeface typeface;

    public e_2(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
