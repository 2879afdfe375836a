// Stands for androidx.camera.view.PreviewView; androidx.camera is not served, so this is a plain
// stand-in (the device's camera is out of reach): an empty frame whose surfaceProvider is itself.
package T

import android.content.Context
import android.widget.FrameLayout

class k_2(context: Context) : FrameLayout(context) {
    val surfaceProvider: Any get() = this
}
