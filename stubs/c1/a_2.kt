// Stand-in for androidx.compose.ui.hapticfeedback.PlatformHapticFeedback (final; it is a HapticFeedback
// that hands on to a real one on the same view).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback

class a_2(view: View) : HapticFeedback by PlatformHapticFeedback(view)
