// Stands for Compose foundation's Api34StartStylusHandwriting (internal there), written out: a.a
// starts stylus handwriting on the view (API 34 and up).
package q0

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

class h_2 private constructor() {
    @RequiresApi(34)
    fun a(inputMethodManager: InputMethodManager, view: View) = inputMethodManager.startStylusHandwriting(view)

    companion object {
        @JvmField val a = h_2()
    }
}
