// Stands for the rotation update a camera view hands its listeners (androidx.camera is not served):
// b is the display rotation in degrees.
package D

class k_2(@JvmField val b: Int)
