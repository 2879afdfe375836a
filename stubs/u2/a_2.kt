// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty: b is the real empty extras.
package u2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
