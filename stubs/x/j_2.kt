// Stands for CameraX's CameraCharacteristicsCompat (camera-camera2, not served, so written out): it holds
// the platform characteristics; a(key) is get(key).
package x

import android.hardware.camera2.CameraCharacteristics

class j_2(@JvmField val real: CameraCharacteristics) {
    fun <T> a(key: CameraCharacteristics.Key<T>): T? = real.get(key)
}
