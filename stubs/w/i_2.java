// Stands for CameraX's Camera2CameraControlImpl (camera-camera2, not served), a plain stand-in for the
// camera device's controls: t is updateSessionConfigSynchronous (the next session update id), z the set
// of session capture callbacks (b the callbacks, c their executors), b the session callback.
package w;

import android.util.ArrayMap;

import java.util.HashSet;

public final class i_2 {
    public static final class CallbackSet {
        public final HashSet<Object> b = new HashSet<>();
        public final ArrayMap<Object, Object> c = new ArrayMap<>();
    }

    public final CallbackSet z = new CallbackSet();
    public final A.h_2 b = new A.h_2();
    private long sessionUpdateId;

    public long t() {
        return ++sessionUpdateId;
    }
}
