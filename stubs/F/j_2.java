package F;

/** Stands for CameraX's CameraCaptureCallback (camera-core, not served): a plain base class with no calls. */
public abstract class j_2 {
}
