// Stand-in for CameraX's PreviewView: shows the frame the stand-in camera (CameraXSource) films.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PreviewView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only the stand-in camera calls this: shows one frame. */
    public void showFrame(Bitmap frame) {
        bitmap = frame;
        imageView.setImageBitmap(frame);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
