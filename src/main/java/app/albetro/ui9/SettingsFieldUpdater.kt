/*
 * Turns edits on the deal auto-creation settings screen into DealAutoCreationViewModel updates,
 * with kind choosing the field. Kinds 0 and 2 and the fallthrough call updateSettings with a
 * one-entry map plus an updater object. Kind 1 instead rewrites state directly, then selects the
 * pipeline and launches a load job.
 */
package app.albetro.ui9

import actions.IndexedUpdater
import androidx.lifecycle.viewModelScope
import app.albetro.ui3.SettingFlagUpdater
import app.ponto.SettingsActionFunction
import kotlinx.coroutines.launch

// Shared change handler for the deal auto-creation settings; kind selects the field being edited.
class SettingsFieldUpdater(val viewModel: DealAutoCreationViewModel, val kind: Int) : Function1<Any, Unit> {
        /**
         * Kind 0 expects a Boolean and every other kind a String; kinds 1 and 2 throw
         * NumberFormatException on non-numeric text.
         */
        override fun invoke(value: Any) {
            when (this.kind) {
                0 -> {
                    val enabled = value as Boolean
                    viewModel.updateSettings(mapOf("autoCreateDealsEnabled" to enabled), SettingFlagUpdater(enabled, 24))
                    return
                }
                1 -> {
                    val pipelineId = (value as String).toInt()
                    // This snapshot is taken before the copy below, so LoadMenuJob receives the
                    // previous settings, including the old defaultColumnId.
                    val settings = viewModel.state.value.settings
                    // Picking a new pipeline clears the previously chosen column.
                    viewModel.state.value = viewModel.state.value.copy(settings = settings.copy(defaultPipelineId = pipelineId, defaultColumnId = null))
                    viewModel.selectAgent(pipelineId)
                    viewModel.viewModelScope.launch(block = LoadMenuJob(viewModel, pipelineId, settings))
                    return
                }
                2 -> {
                    val key = value as String
                    val columnId = key.toInt()
                    viewModel.updateSettings(mapOf("defaultColumnId" to columnId), IndexedUpdater(columnId, 15))
                    return
                }
                else -> {
                }
            }
            // Reached for any kind other than 0, 1 or 2, because the empty else branch falls out
            // of the when.
            val mode = value as String
            viewModel.updateSettings(mapOf("deduplicationMode" to mode), SettingsActionFunction(mode, 18))
        }

}
