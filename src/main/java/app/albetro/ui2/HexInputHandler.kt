/*
 * Forwards each typed string to the sink as a FieldEdit, picking the target field number from the
 * fixed kind.
 */
package app.albetro.ui2

import app.albetro.ui.FieldEdit

class HexInputHandler(
    val sink: ComposeActions,
    val kind: Int,
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Kinds 0 to 5 map to fields 16, 17, 18, 21, 20 and 22; any other kind, negatives
        // included, edits field 19.
        when (kind) {
            0 -> sink.update(FieldEdit(value, 16))
            1 -> sink.update(FieldEdit(value, 17))
            2 -> sink.update(FieldEdit(value, 18))
            3 -> sink.update(FieldEdit(value, 21))
            4 -> sink.update(FieldEdit(value, 20))
            5 -> sink.update(FieldEdit(value, 22))
            else -> sink.update(FieldEdit(value, 19))
        }
    }
}
