/*
 * Small () -> Unit classes that hold their inputs as fields and write Compose states when invoked,
 * so they can be passed wherever a plain callback is expected. They cover a niche prompt pick,
 * removing one option value, opening a proposal item editor, and launching a member save.
 */
package app.ai

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.proposals.ProposalItemPayload
import app.tags.OrgRoleFormCallback
import app.team.ui.OrgMember
import app.team.ui.SaveMembers
import app.team.ui.TeamViewModel
import kotlinx.coroutines.launch

/**
 * Records the chosen prompt's index and label together, then reassigns the used set from minus,
 * so Compose observes a new value.
 */
private class NichePromptClickAction(
    private val index: Int,
    private val prompt: NichePromptItem,
    private val selectedIndexState: MutableState<Int?>,
    private val labelState: MutableState<String?>,
    private val usedIndexesState: MutableState<Set<Int>>,
) : () -> Unit {
    override fun invoke() {
        selectedIndexState.value = index
        labelState.value = prompt.label
        usedIndexesState.value = usedIndexesState.value.minus(index)
    }
}

/**
 * Removes one value from a named option list and sets a notice when existing variations still use
 * that value.
 */
private class RemoveOptionValueAction(
    private val optionName: String,
    private val optionValue: String,
    private val variationCount: Int,
    private val optionsState: MutableState<Map<String, List<String>>?>,
    private val noticeState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val options = optionsState.value
        val values = options?.get(optionName)
        // The map is replaced only when the option exists and holds the value. The filter drops
        // every equal copy: removing "Azul" from {"Cor": ["Azul", "Verde"]} gives {"Cor":
        // ["Verde"]} and keeps the other keys.
        val updated = if (options != null && values != null && values.contains(optionValue)) {
            options + (optionName to values.filter { it != optionValue })
        } else {
            null
        }
        if (updated != null) {
            optionsState.value = updated
        }
        // The notice is set even when nothing was removed. With variationCount 3 it says the 3
        // variations stay on sale, and a count of 0 or less clears it.
        noticeState.value = if (variationCount > 0) {
            "\"" + optionValue + "\" saiu da lista de opcoes. As " + variationCount +
                " variacoes que ja usam continuam a venda."
        } else {
            null
        }
    }
}

private class ProposalItemEditAction(
    private val index: Int,
    private val payload: ProposalItemPayload,
    private val editIndexState: MutableState<Int?>,
    private val editPayloadState: MutableState<ProposalItemPayload?>,
    private val editorOpenState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Index and payload are written before the open flag, so the editor's inputs are already
     * filled when it turns true.
     */
    override fun invoke() {
        editIndexState.value = index
        editPayloadState.value = payload
        editorOpenState.value = true
    }
}

/**
 * Saves members on the view model's own scope, so the work follows the view model's lifetime
 * rather than the caller's.
 */
private class ProposalOptionAction(
    private val viewModel: TeamViewModel,
    private val senderState: List<OrgMember>,
    private val zoomIndexLocal: Int,
    private val receiverState: List<OrgMember>,
    private val onDone: OrgRoleFormCallback,
) : () -> Unit {
    override fun invoke() {
        // Receivers are passed as a fresh list. take keeps the first zoomIndexLocal senders,
        // returns all of them if the number exceeds the size, and throws on a negative number.
        viewModel.viewModelScope.launch(
            block = SaveMembers(receiverState.toList(), senderState.take(zoomIndexLocal), viewModel, onDone, suppressErrors = true)
        )
    }
}
