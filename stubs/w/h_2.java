package w;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Stands for CameraX's Camera2CameraControlImpl.CaptureResultListener (camera-camera2, not served): a
 * is onCaptureResult, true when the listener is done and can be removed.
 */
public interface h_2 {
    boolean a(TotalCaptureResult result);
}
