/*
 * Packs four small UI actions into one no-argument callable, and an integer kind fixed at
 * construction picks which one runs. Kind 0 checks and starts publishing a post on the view
 * model's scope. Kinds 1 and 2 rewrite a set of selected ad ids held in compose state. Any other
 * kind plays haptic feedback and raises a boolean flag. The fields are untyped, so each branch
 * casts them back to what its constructor stored.
 */
package app.albetro.ui3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.products.AnuncioNoAr
import app.haptics.HapticFeedbackHelper
import kotlinx.coroutines.launch

/**
 * Handlers for post scheduling and ad selection; [actionKind] selects which one runs.
 */
class ScheduleSelectionAction : () -> Any? {
    val actionKind: Int
    val source: Any?
    val target: Any?
    val enabled: Boolean

    /**
     * Always builds kind 0: target holds the image URL, and enabled carries the schedule flag on
     * to the publish job.
     */
    constructor(vm: PostsViewModel, imageUrl: String, agendar: Boolean) {
        actionKind = 0
        source = vm
        target = imageUrl
        enabled = agendar
    }

    /**
     * Used for kinds 1, 2 and the rest, so target must be a MutableState.
     */
    constructor(enabled: Boolean, source: Any?, target: MutableState<*>, actionKind: Int) {
        this.actionKind = actionKind
        this.enabled = enabled
        this.source = source
        this.target = target
    }

    override fun invoke() {
        when (actionKind) {
            0 -> {
                val vm = source as PostsViewModel
                val imageUrl = target as String
                val state = vm.state
                val current = state.value
                // Ignores the click while a publish is in flight or a result is already shown.
                if (!current.publishing && current.result == null) {
                    val now = System.currentTimeMillis()
                    val agendar = current.agendar
                    // Posting now uses the current time, so only a scheduled time can fail the
                    // check below. For example, a slot 6 minutes ago is below now - 300000 and
                    // only sets the error.
                    val publishAt = if (agendar) current.scheduledAt else now
                    // more than five minutes in the past
                    if (publishAt < now - 300000L) {
                        state.value = current.copy(
                            error = "A data do agendamento j\u00e1 passou \u2014 escolha um hor\u00e1rio \u00e0 frente.",
                        )
                    } else {
                        // PublishRequest gets true when posting immediately, that is, when nothing
                        // is scheduled.
                        val request = PublishRequest(!agendar)
                        // Setting publishing before the launch makes a second click fail the check
                        // above instead of starting another job.
                        state.value = current.copy(publishing = true, error = null)
                        vm.viewModelScope.launch(
                            block = SchedulePostJob(request, vm, current, publishAt, imageUrl, enabled, null),
                        )
                    }
                }
            }
            1 -> {
                // If enabled is true the set is cleared; otherwise every ad id in source is
                // selected, with duplicates collapsing.
                val ids: Set<Int> = if (enabled) {
                    emptySet()
                } else {
                    (source as ArrayList<AnuncioNoAr>).map { it.id }.toSet()
                }
                (target as MutableState<Any?>).value = ids
            }
            2 -> {
                val ad = source as AnuncioNoAr
                val selectedIds = target as MutableState<Any?>
                // Set semantics make adding an id that is already present, or removing an absent
                // one, a no-op.
                selectedIds.value = if (enabled) {
                    (selectedIds.value as Set<Int>) + ad.id
                } else {
                    (selectedIds.value as Set<Int>) - ad.id
                }
            }
            else -> {
                // Does nothing when enabled is true.
                if (!enabled) {
                    (source as HapticFeedbackHelper).view.performHapticFeedback(0)
                    (target as MutableState<Any?>).value = true
                }
            }
        }
    }
}
