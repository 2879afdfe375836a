/*
 * Holds one deferred action in a single callable object: kind picks a branch, target is cast to
 * the type that branch expects, and argument is its index or value. There are fourteen branches,
 * kinds 0 to 12 plus a fallback for any other kind. Several branches replace a state holder's
 * value with a modified copy, and some then ask the view model to reload. All branches return Unit
 * except kind 3, which returns a Float ratio. A target that does not match its kind's cast fails
 * with a ClassCastException when the action runs.
 */
package ui.composable.lambda

import actions.IndexedUpdater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.albetro.feature.logisticsnotifications.BusinessHoursSettings
import app.albetro.feature.marketing.Coupon
import app.albetro.ui3.AttributionViewModel
import app.albetro.ui3.CycleSettingsViewModel
import app.albetro.ui3.RevenueViewModel
import app.albetro.ui3.VideoScenesViewModel
import app.albetro.ui8.ReceivingViewModel
import app.albetro.ui9.AiSettingsViewModel
import app.ui.state.OpenProposalDetailJob
import app.ui.state.ProposalsViewModel
import app.albetro.ui3.GalleryViewModel
import kotlinx.coroutines.launch
import storefront.SeoHealthViewModel
import app.screens.storefront.TemplateEditorViewModel

public class DeferredSettingsAction(
    public val target: Any?,
    public val argument: Int,
    public val kind: Int,
) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = target as BusinessHoursViewModel
                // The updater's result becomes the new draft, and the state is marked dirty and
                // not saved.
                val updater = IndexedUpdater(argument, 3) as (BusinessHoursSettings) -> Any?
                val state = viewModel.state
                val updated = state.value.copy(
                    draft = updater(state.value.draft) as BusinessHoursSettings,
                    dirty = true,
                    saved = false,
                )
                state.value = updated
            }
            1 -> (target as AttributionViewModel).postPlatformEvents(mapOf("attributionWindow" to argument), IndexedUpdater(argument, 4))
            2 -> {
                val updater = IndexedUpdater(argument, 6)
                (target as CycleSettingsViewModel).sendMetaEvent("diaDaVirada", argument, updater)
            }
            3 -> {
                val coupon = target as Coupon
                // Redemptions as a fraction of argument, clamped to 0..1: 30 redemptions with
                // argument 40 gives 0.75, and 50 with 40 gives 1.0; argument 0 with a positive
                // count gives Infinity, which clamps to 1.0.
                return (coupon.totalRedemptions.toFloat() / argument).coerceIn(0.0f, 1.0f)
            }
            4 -> {
                val state = (target as VideoScenesViewModel).uiState
                state.value = state.value.copy(selectedSceneIndex = argument)
            }
            5 -> {
                val viewModel = target as RevenueViewModel
                val state = viewModel.state
                val current = state.value.selectedPeriod
                // Reloads only when the period actually changes, so picking the period already
                // shown does nothing.
                if (argument != current) {
                    state.value = state.value.copy(selectedPeriod = argument)
                    viewModel.load()
                }
            }
            6 -> {
                val onSelect = target as (Int) -> Unit
                onSelect(argument)
            }
            7 -> {
                val viewModel = target as ProposalsViewModel
                viewModel.viewModelScope.launch(block = OpenProposalDetailJob(viewModel, argument))
            }
            8 -> (target as ReceivingViewModel).reportError(argument)
            // The list is changed in place; an index outside it throws IndexOutOfBoundsException.
            9 -> (target as SnapshotStateList<*>).removeAt(argument)
            10 -> {
                val viewModel = target as AiSettingsViewModel
                // With no stored days, all seven days count as open. Argument 2 flips the third
                // day; an index outside the list changes nothing, but the hours are still saved.
                val hours = viewModel.operatingHours.days ?: List(7) { true }
                val toggled = hours.toMutableList()
                if (argument in toggled.indices) {
                    toggled[argument] = !toggled[argument]
                }
                viewModel.saveOperatingHours(viewModel.operatingHours.copy(days = toggled))
            }
            11 -> (target as SeoHealthViewModel).loadSeoHealth(argument)
            12 -> (target as TemplateEditorViewModel).selectSite(argument)
            else -> {
                // Fallback for every kind above 12; argument is the page to show.
                val viewModel = target as GalleryViewModel
                val state = viewModel.state
                val current = state.value.page
                if (argument != current) {
                    // Drop the running load before switching to the new page.
                    viewModel.loadJob?.cancel()
                    // Selection and detail fields are cleared with the page switch so details from
                    // the old page do not stay on screen.
                    state.value = state.value.copy(
                        page = argument,
                        selectedItem = null,
                        details = null,
                        isLoadingDetails = false,
                        detailsError = null,
                    )
                    viewModel.load()
                }
            }
        }
        // Every branch except kind 3 ends here.
        return Unit
    }
}
