// Stand-in for ML Kit's CameraSourceConfig: the detector and the callback that gets each frame's detection task.
package com.google.mlkit.vision.camera;

import android.content.Context;

import com.google.mlkit.vision.interfaces.Detector;

/**
 * The Builder drops the context and setFacing ignores its value, unlike ML Kit, which uses them to
 * open the chosen camera.
 */
public class CameraSourceConfig<DetectionResultT> {
    final Detector<DetectionResultT> detector;
    final DetectionTaskCallback<DetectionResultT> detectionTaskCallback;

    private CameraSourceConfig(Detector<DetectionResultT> detector, DetectionTaskCallback<DetectionResultT> detectionTaskCallback) {
        this.detector = detector;
        this.detectionTaskCallback = detectionTaskCallback;
    }

    public static class Builder<DetectionResultT> {
        private final Detector<DetectionResultT> detector;
        private final DetectionTaskCallback<DetectionResultT> detectionTaskCallback;

        public Builder(Context context, Detector<DetectionResultT> detector, DetectionTaskCallback<DetectionResultT> detectionTaskCallback) {
            this.detector = detector;
            this.detectionTaskCallback = detectionTaskCallback;
        }

        public Builder<DetectionResultT> setFacing(int facing) {
            return this;
        }

        public CameraSourceConfig<DetectionResultT> build() {
            return new CameraSourceConfig<>(detector, detectionTaskCallback);
        }
    }
}
