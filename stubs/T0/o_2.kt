// Stand-in for androidx.compose.ui.focus.FocusRequester (real is the real requester; b requestFocus;
// the companion's Default and Cancel as b and c).
package T0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester

class o_2(@JvmField val real: FocusRequester) {
    constructor() : this(FocusRequester())

    fun b() = real.requestFocus()

    @OptIn(ExperimentalComposeUiApi::class)
    companion object {
        @JvmField val b = o_2(FocusRequester.Default)
        @JvmField val c = o_2(FocusRequester.Cancel)
    }
}
