/*
 * Builds the rows of a lazy list and saves edits to single contact fields. ContactsScreenBuilder
 * serves as the content lambda of a lazy list: it emits one row per entry of source, an optional
 * loading row, then a team section. ContactFieldSaveAction is a string callback. It writes the
 * trimmed value into one of three states and clears the editing and error states synchronously. It
 * then hands the save to a coroutine, together with the value it replaced.
 */
package app.contacts.memory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.lists.ItemContentTypeLambda
import app.albetro.posto.IndexedItemLambda
import app.albetro.ui3.ListItemContent
import app.albetro.ui4.setFieldValue
import app.chat.ui.ConversationFlags
import app.chat.ui.ConversationListItem
import app.chat.ui.InboxUiState
import app.chat.ui.InboxViewModel
import app.chat.ui.IndexAccessor
import app.chat.ui.KeySelectorFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Content of the inbox list: the conversations, a loading row and the team section. */
class ContactsScreenBuilder(
    private val source: List<Any?>,
    private val scope: List<Any?>,
    private val inbox: InboxViewModel,
    private val listState: MutableState<InboxUiState>,
    private val resources: Any?,
    private val callback: Any?,
    private val detailState: MutableState<Any?>,
    private val editState: MutableState<Any?>,
    private val draftState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val teamState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    /**
     * Row order is fixed: conversations first, then the loading row, then the team header and its
     * rows.
     */
    override fun invoke(lazyList: LazyListScope) {
        lazyList.items(source.size, IndexedItemLambda(KeySelectorFunction(2), 19, source), ItemContentTypeLambda(source, 29)) { index ->
            ConversationListItem(source, inbox, listState, resources, callback, detailState, editState, draftState, pendingState, index)
        }
        if (listState.value.isLoadingMore) {
            // Fixed keys such as this one must not collide with the keys produced for source or
            // scope rows, because keys in a lazy list must be unique.
            lazyList.item(key = "carregando-mais", content = ConversationFlags.loadingMore)
        }
        // An empty scope produces neither the header nor any team rows.
        if (scope.isNotEmpty()) {
            lazyList.item(key = "team-header", content = ConversationFlags.teamHeader)
            lazyList.items(scope.size, IndexedItemLambda(KeySelectorFunction(3), 20, scope), IndexAccessor(scope, 0)) { index ->
                ListItemContent(scope, resources, callback, inbox, teamState, index)
            }
        }
    }
}

/** Stores the edited value of one contact field at once, then saves it in [scope]. */
class ContactFieldSaveAction(
    private val field: ContactFieldKind,
    private val scope: CoroutineScope,
    private val firstValueState: MutableState<String?>,
    private val secondValueState: MutableState<String?>,
    private val thirdValueState: MutableState<String?>,
    private val editingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val item: ContactListItem,
    private val onContactChanged: (Any?) -> Unit,
    private val savingState: MutableState<Any?>,
    private val notifier: Any?,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Surrounding whitespace is dropped before the value is stored and saved, so "  abc " is
        // kept as "abc".
        val newValue = input.trim()
        // The field's value before this edit.
        val previousValue = when (field.ordinal) {
            0 -> firstValueState.value
            1 -> secondValueState.value
            2 -> thirdValueState.value
            else -> throw NoWhenBranchMatchedException()
        }
        setFieldValue(field, firstValueState, secondValueState, thirdValueState, newValue)
        // The editing and error states are cleared synchronously, before the launched save runs.
        editingState.value = null
        errorState.value = null
        // invoke returns right after launching; saveContactField runs later in scope.
        scope.launch {
            saveContactField(field, newValue, item, onContactChanged, savingState, firstValueState, secondValueState, thirdValueState, previousValue, notifier, editingState)
        }
    }
}
