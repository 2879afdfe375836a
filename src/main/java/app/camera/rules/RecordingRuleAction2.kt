package app.camera.rules

import androidx.lifecycle.viewModelScope
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

// "each" picks the action: 0 starts the toggle job, anything else removes the rule
class RecordingRuleAction2(
    private val viewModel: RecordingRuleViewModel,
    private val rule: CameraRecordingRule,
    private val each: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (each) {
            0 -> {
                // A rule with a null id is ignored here and in the delete branch, and no job is
                // launched.
                rule.id?.let { ruleId ->
                    viewModel.viewModelScope.launch(
                        block = ToggleRecordingRuleJob(viewModel, ruleId, rule)
                    )
                }
            }
            else -> {
                rule.id?.let { ruleId ->
                    // drop the rule from the shown list before the delete job runs
                    viewModel.mutableState.value = viewModel.mutableState.value.copy(
                        rules = viewModel.mutableState.value.rules.filter { it.id != ruleId },
                    )
                    // The list was already filtered synchronously, so the rule disappears before
                    // the delete job starts.
                    viewModel.viewModelScope.launch { DeleteRuleJob(viewModel, ruleId).run() }
                }
            }
        }
    }
}
