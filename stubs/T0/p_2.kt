// Stand-in for androidx.compose.ui.focus.FocusRequester.Companion: b Default, c Cancel (the real
// requesters, as the focus-search lambdas return them to Compose).
package T0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester

@OptIn(ExperimentalComposeUiApi::class)
object p_2 {
    @JvmField val b: FocusRequester = FocusRequester.Default
    @JvmField val c: FocusRequester = FocusRequester.Cancel
}
