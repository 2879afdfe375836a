package app.capture;

/**
 * Stands for a CameraX camera control that finishes its work through a completer (camera-camera2, not
 * served), a plain stand-in: with no camera device there is nothing to wait for, so c completes at once.
 */
public final class e0_2 {
    public void c(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
    }
}
