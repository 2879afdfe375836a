// Stand-in for androidx.compose.ui.focus.FocusRequester (real is the real requester).
package T0

import androidx.compose.ui.focus.FocusRequester

class h_2(val real: FocusRequester = FocusRequester())
