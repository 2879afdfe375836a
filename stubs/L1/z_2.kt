// Stands for androidx.compose.ui.window.DialogProperties (a final class): it holds the real one. The
// int is the default mask of its (dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth)
// constructor: set bits keep the first two at their defaults, and the third, the one passed, is false.
package L1

import androidx.compose.ui.window.DialogProperties

class z_2(defaults: Int) {
    @JvmField val real = DialogProperties(
        dismissOnBackPress = defaults and 1 != 0,
        dismissOnClickOutside = defaults and 2 != 0,
        usePlatformDefaultWidth = false,
    )
}
