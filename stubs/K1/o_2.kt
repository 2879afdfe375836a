// Stands for ui's FocusGroupPropertiesNode (internal there, the focus node of an embedded Android
// view): a real Modifier.Node; m0 is the embedded view's child that last held focus.
package K1

import android.view.View
import androidx.compose.ui.Modifier

open class o_2 : Modifier.Node() {
    @JvmField var m0: View? = null
}
