// Stands for CameraX's ImageCaptureException (androidx.camera is not served): a capture error with a
// message and cause.
package D;

public class P_2 extends Exception {
    public P_2(String message, Throwable cause) {
        super(message, cause);
    }
}
