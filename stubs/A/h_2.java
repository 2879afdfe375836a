// Stands for CameraX's Camera2CameraControlImpl.CameraControlSessionCallback (camera-camera2, not
// served), a plain stand-in: b is its set of capture result listeners.
package A;

import java.util.HashSet;

public final class h_2 {
    public final HashSet<w.h_2> b = new HashSet<>();
}
