/*
 * Composable function object that shows the given string in a full-size web view through
 * ComposeBanners, skipping recomposition when the string is unchanged.
 */
package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.albetro.ui4.ComposeBanners

object PathLabel : Function3<String, Composer, Int, Unit> {
    override fun invoke(it: String, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(it)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the string's change bits, masked by 0xe, are passed on with the call.
            ComposeBanners.showWebView(it, Modifier.fillMaxSize(), composer, (dirty and 0xe) or 0x30)
        }
    }
}
