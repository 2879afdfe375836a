package T;

/** Stands for the capture callback CameraInfoInternal.addSessionCaptureCallback takes (camera-core, not served): a CameraCaptureCallback. */
public abstract class c_2 extends F.j_2 {
}
