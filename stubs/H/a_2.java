package H;

import java.util.concurrent.Executor;

/** Stands for the executor CameraInfoInternal.addSessionCaptureCallback takes (camera-core, not served): a plain Executor. */
public interface a_2 extends Executor {
}
