// Stands for CameraX's Camera2CameraImpl (camera-camera2, not served), a plain stand-in for the camera
// device: Y its use case attach state (x isUseCaseAttached, C updateUseCase, b0 the infos by id), v0 the
// metering repeating session (none without a device), w its use case id, t debugLog, G0 the internal
// state. K, p, D and B (session config updates and reopening) have no device to act on.
package w;

import android.util.Log;

import java.util.LinkedHashMap;

public final class v_2 {
    public static final class AttachState {
        public final LinkedHashMap<String, F.D0_2> b0 = new LinkedHashMap<>();

        public boolean x(String useCaseId) {
            F.D0_2 info = b0.get(useCaseId);
            return info != null && info.e;
        }

        public void C(String useCaseId, Object useCase, Object sessionConfig, Object useCaseConfig, Object surfaces) {
            // The entry keeps its attached and active flags; the stand-in holds no configs.
        }
    }

    public final AttachState Y = new AttachState();
    public app.capture.h0_2 v0;
    public int G0;

    public static String w(Object meteringRepeating) {
        return "MeteringRepeating" + meteringRepeating.hashCode();
    }

    public void t(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", "{" + this + "} " + message, throwable);
    }

    public void K() {
    }

    public void p() {
    }

    public void D() {
    }

    public void B() {
    }
}
