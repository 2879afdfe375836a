/*
 * Suspend action that maps a name to an InstagramTab and selects that tab on the view model.
 */
package app.navigation

import app.schedule.ui.InstagramTab
import app.schedule.ui.ModerationViewModel
import kotlinx.coroutines.CoroutineScope

class ServiceRegistration(val name: String, val registry: ModerationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only "analytics" and "scheduler" map to a tab. Any other name yields null, so selectTab
        // is not called.
        val tab = when (name) {
            "analytics" -> InstagramTab.ANALYTICS
            "scheduler" -> InstagramTab.SCHEDULING
            else -> null
        }
        tab?.let(registry::selectTab)
    }
}
