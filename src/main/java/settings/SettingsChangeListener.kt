/*
 * Routes a picked setting value into the DealAutoCreationViewModel, casting the untyped input to
 * the type that setting expects; every branch returns Unit.
 */
package settings

import androidx.lifecycle.viewModelScope
import app.albetro.ui2.SettingsCopyFunction
import kotlinx.coroutines.launch
import app.menu.UiActionLambda
import app.kiosk.TextActions

// kind picks the setting: 0 auto-create toggle, 1 pipeline, 2 initial column, else deduplication mode.
class SettingsChangeListener(val kind: Int, val viewModel: DealAutoCreationViewModel) :
    Function1<Any?, Any> {
    override operator fun invoke(p: Any?): Any {
        when (kind) {
            0 -> {
                val v = p as Boolean
                viewModel.updateSettings(mapOf("autoCreateDealsEnabled" to v), SettingsCopyFunction(v, 24))
                return Unit
            }
            1 -> {
                // A non-numeric string throws NumberFormatException here; the picker option keys
                // it receives are built from numeric ids with toString.
                val id = (p as String).toLong()
                // The settings from before the change are kept in os and passed to the coroutine,
                // together with the new pipeline id.
                val os = viewModel.mutableState.value.settings
                // Choosing a pipeline also clears the default column, and this state change is
                // applied locally before the reload and the coroutine run.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(settings = os.copy(
                    defaultPipelineId = id,
                    defaultColumnId = null
                ))
                viewModel.resetAndLoad(id)
                viewModel.viewModelScope.launch(block = DealAutoCreationCoroutine(viewModel, id, os))
                return Unit
            }
            2 -> {
                val id = (p as String).toLong()
                viewModel.updateSettings(mapOf("defaultColumnId" to id), UiActionLambda(id, 10))
                return Unit
            }
            else -> {
                val v = p as String
                viewModel.updateSettings(mapOf("deduplicationMode" to v), TextActions(v, 23))
                return Unit
            }
        }
    }
}
