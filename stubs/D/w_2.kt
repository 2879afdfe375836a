// Stands for CameraX's DynamicRange (camera-core, not served, so written out): an encoding and a bit depth.
package D

data class w_2(@JvmField val encoding: Int, @JvmField val bitDepth: Int)
