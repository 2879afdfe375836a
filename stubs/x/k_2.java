// Stands for CameraX's CameraCharacteristicsCompat (androidx.camera is not served): a small stand-in
// over the platform CameraCharacteristics; a(key) reads a value (get(key) under its readable name).
package x;

import android.hardware.camera2.CameraCharacteristics;

public final class k_2 {
    public final CameraCharacteristics characteristics;

    public k_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return a(key);
    }
}
