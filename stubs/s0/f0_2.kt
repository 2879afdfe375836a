// Stand-in for foundation's TextFieldPreparedSelection (internal: a selection being moved by a key
// command): f the selection (a packed TextRange), g the text; the value, offset mapping, layout and
// selection state it works on.
package s0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class f0_2(
    @JvmField val value: TextFieldValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val layoutResult: Any?,
    @JvmField val state: o0.t0_2.SelectionState,
) {
    @JvmField var f: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFF_FFFFL)
    @JvmField var g: AnnotatedString = value.annotatedString
}
