@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for foundation's TextFieldKeyInput (internal: the legacy text field's hardware-key handler): a
// the field state (d its layout; a(commands) applies edit commands and reports the new value through k),
// c the current value, d editable, f the prepared-selection state, g the offset mapping, h the undo state,
// i the dead-key combiner, j the key mapping (m gives the key command's number, 0 for none).
package o0

import androidx.compose.foundation.text.platformDefaultKeyMapping
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class t0_2(
    @JvmField val a: State,
    @JvmField val c: TextFieldValue,
    @JvmField val d: Boolean,
    @JvmField val f: SelectionState,
    @JvmField val g: OffsetMapping,
    @JvmField val h: Undo?,
    @JvmField val k: (TextFieldValue) -> Unit,
) {
    class State(@JvmField val processor: EditProcessor, private val layout: () -> Any?) {
        fun d(): Any? = layout()
    }

    /** The x kept across vertical cursor moves. */
    class SelectionState {
        @JvmField var a: Float? = null
    }

    class Undo {
        @JvmField var f: Boolean = false
    }

    /** The accent of a pending dead key. */
    class DeadKeys {
        @JvmField var a: Int? = null
    }

    object Mapping {
        fun m(event: android.view.KeyEvent): Int = platformDefaultKeyMapping.map(KeyEvent(event))?.let { it.ordinal + 1 } ?: 0
    }

    @JvmField val i = DeadKeys()
    @JvmField val j = Mapping

    fun a(commands: List<*>) {
        k(a.processor.apply(commands.map { it as EditCommand }))
    }
}
