/*
 * Applies a Boolean toggle for one event type on the notification preferences screen. Index 0
 * updates the event map in state at once and then launches a save. Any other index edits the muted
 * channel list through updatePreferences.
 */
package app.albetro.ui9

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NotificationToggleCallback(private val viewModel: NotificationPreferencesViewModel, private val eventType: String, private val handlerIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val enabled = p1 as Boolean
        when (handlerIndex) {
            0 -> {
                val eventsMap = viewModel.state.value.events
                // While events is still null the toggle is ignored and neither state nor a save is
                // touched.
                if (eventsMap != null) {
                    viewModel._state.value = viewModel.state.value.copy(events = eventsMap + (eventType to enabled))
                    // The save routine receives the map as it was before this change, along with
                    // the new value.
                    viewModel.viewModelScope.launch { SaveEventPrefRoutine(viewModel, eventType, enabled, eventsMap) }
                }
            }
            else -> {
                val preferences = viewModel.state.value.prefs
                if (preferences != null) {
                    var channels = preferences.mutedChannels
                    if (channels == null) {
                        channels = emptyList()
                    }
                    // Turning a channel off adds it to the muted list, and distinct keeps it from
                    // appearing twice. Turning it on removes it. For example, [a] with b off gives
                    // [a, b].
                    val updatedChannels = if (!enabled) (channels + eventType).distinct() else channels - eventType
                    // The same list goes into the server map and into the local state copy.
                    viewModel.updatePreferences(mapOf("mutedChannels" to updatedChannels)) { it.copy(mutedChannels = updatedChannels) }
                }
            }
        }
    }
}
