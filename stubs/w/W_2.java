// Stands for CameraX's CameraDeviceStateCallbacks.NoOpDeviceStateCallback (androidx.camera is not
// served): a camera device callback that does nothing.
package w;

import android.hardware.camera2.CameraDevice;

public final class W_2 extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
