// Stand-in for the media player UI's subtitle view: hands cues, style and size to its output.
package m2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Each setter stores its value, then hands cues, style and size to h, which must be non-null.
 */
public final class k_2 extends FrameLayout {

    public List a_3;
    public e_2 b;
    public float c;
    public float d;
    public boolean e;
    public boolean f;
    public int g;
    public d_2 h;
    public View i;

    public k_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCues(List cues) {
        a_3 = cues;
        h.update(a_3, b, c);
    }

    public void setFractionalTextSize(float size) {
        c = size;
        h.update(a_3, b, c);
    }

    public void setStyle(e_2 style) {
        b = style;
        h.update(a_3, b, c);
    }

    public void a() {
        setStyle(e_2.g);
    }

    public void b() {
        setFractionalTextSize(0.0533f);
    }
}
