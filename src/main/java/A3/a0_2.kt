package A3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics block of a row's action button (kind 29): the button is described by the row's text. */
class a0_2(private val text: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).contentDescription = text
    }
}
