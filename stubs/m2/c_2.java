// Stand-in for the media player UI's aspect-ratio layout: measures its children to the video's ratio.
package m2;

import android.content.Context;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

public final class c_2 extends FrameLayout {

    public float aspectRatio;
    public int resizeMode;

    public c_2(Context context) {
        super(context);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio <= 0 || height == 0 || resizeMode == 3) {
            return;
        }
        boolean wider = aspectRatio > (float) width / height;
        // Fit shrinks the side that would overflow; zoom grows the side that would fall short.
        if (wider == (resizeMode == 4)) {
            width = (int) (height * aspectRatio);
        } else {
            height = (int) (width / aspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
