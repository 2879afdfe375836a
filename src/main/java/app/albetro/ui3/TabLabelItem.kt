/*
 * Draws one single-line text field inside a lazy list item, bound to either the caption or the
 * label of the chat send state depending on index. The field reads its value from the shared State
 * and sends each keystroke to the view model. Typed text only appears once the view model updates
 * that state.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.albetro.ui4.defaultTextFieldColors

class TabLabelItem(val accountsActions: ChatViewModel, val labelsState: State<ChatSendUiState>, val index: Int) {

    @Composable
    fun LazyItemScope.Content() {

        // Index 0 edits the caption; any other index edits the label.
        when (index) {
            0 -> {
                val caption = labelsState.value.caption

                // The change lambda is remembered per view model instance, so recompositions reuse
                // it unless accountsActions changes.
                OutlinedTextField(
                    value = caption
                    , onValueChange = remember(accountsActions) { { accountsActions.onCaptionChange(it) } }, singleLine = true, modifier = Modifier.fillMaxWidth()
                    , shape = RoundedCornerShape(10), colors = defaultTextFieldColors()
                    , label = { Text("Legenda") }
                )
            }
            else -> {
                val label = labelsState.value.label

                OutlinedTextField(
                    value = label
                    , onValueChange = remember(accountsActions) { { accountsActions.onLabelChange(it) } }, singleLine = true, modifier = Modifier.fillMaxWidth()
                    , shape = RoundedCornerShape(10), colors = defaultTextFieldColors()
                    , label = { Text("Rótulo") }
                )
            }
        }
    }

}
