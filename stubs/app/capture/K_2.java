package app.capture;

/** Stands for CameraX's capture result listener as removeCaptureResultListener takes it (camera-camera2, not served): the same interface as w.h_2. */
public interface K_2 extends w.h_2 {
}
