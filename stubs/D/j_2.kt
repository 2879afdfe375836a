// Stands for androidx.camera.core.SurfaceRequest.Result (androidx.camera is not served): a plain
// stand-in holding the result code and the surface it is about.
package D

import android.view.Surface

class j_2(@JvmField val a: Int, @JvmField val b: Surface?)
