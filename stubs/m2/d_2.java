// Stand-in for the media player UI's subtitle output; no renderer draws the cues.
package m2;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class d_2 extends View {

    public List cues;
    public e_2 style;
    public float textSize;

    public d_2(Context context, int attributes) {
        super(context);
    }

    public void update(List cues, e_2 style, float textSize) {
        this.cues = cues;
        this.style = style;
        this.textSize = textSize;
        invalidate();
    }
}
