// Stand-in for ML Kit's DetectionTaskCallback.
package com.google.mlkit.vision.camera;

import com.google.android.gms.tasks.Task;

public interface DetectionTaskCallback<DetectionResultT> {
    void onDetectionTaskReceived(Task<DetectionResultT> task);
}
