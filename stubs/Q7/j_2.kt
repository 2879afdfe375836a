// Stands for kotlinx.serialization.json.internal.JsonElementMarker (internal to kotlinx-serialization-json):
// b is isUnmarkedNull, set when a required element that may be null was absent.
package Q7

class j_2 {
    @JvmField var b: Boolean = false
}
