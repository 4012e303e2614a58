// Stand-in for ML Kit's CameraXSource: the camera films the picture file named by the system property
// camera.beeld (PNG/JPEG; none or unreadable: a black frame), shows it and hands a frame to the detector every FRAME_MS.
package com.google.mlkit.vision.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.common.InputImage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class CameraXSource {
    private static final long FRAME_MS = 500;

    private final CameraSourceConfig<?> config;
    private final PreviewView previewView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running = false;
    private String pad = "";
    private Bitmap beeld;

    public CameraXSource(CameraSourceConfig<?> config, PreviewView previewView) {
        this.config = config;
        this.previewView = previewView;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.post(frame);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            Bitmap bitmap = leesBeeld();
            if (previewView != null) previewView.showFrame(bitmap);
            detect(config, InputImage.fromBitmap(bitmap, 0));
            handler.postDelayed(this, FRAME_MS);
        }
    };

    private static <T> void detect(CameraSourceConfig<T> config, InputImage image) {
        config.detectionTaskCallback.onDetectionTaskReceived(config.detector.process(image));
    }

    // Reads the picture again only when the setting names another file.
    private Bitmap leesBeeld() {
        String nieuwPad = System.getProperty("camera.beeld", "");
        if (beeld == null || !nieuwPad.equals(pad)) {
            pad = nieuwPad;
            beeld = null;
            try {
                BufferedImage image = ImageIO.read(new File(pad));
                if (image != null) {
                    int w = image.getWidth(), h = image.getHeight();
                    beeld = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
                }
            } catch (IOException e) {
                // no picture
            }
            if (beeld == null) beeld = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        }
        return beeld;
    }
}
