// Stands for a camera's rotation listener key (androidx.camera is not served): f is the sensor's
// rotation in degrees, g whether the camera is mirrored (front facing).
package P

class b_2(@JvmField val f: Int, @JvmField val g: Boolean)
