// Stand-in for androidx.compose.ui.text.input.TextFieldValue (final; holds the real one): a its text,
// b its selection (TextRange packed long); the static a(value, text, selection, mask) is
// copy(annotatedString, selection, composition) with the $default mask (4: composition kept).
package B1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class D_2(@JvmField val real: TextFieldValue) {
    val a: AnnotatedString get() = real.annotatedString
    val b: Long get() = (real.selection.start.toLong() shl 32) or (real.selection.end.toLong() and 0xFFFF_FFFFL)

    override fun equals(other: Any?): Boolean = other is D_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun a(value: D_2, text: Any?, selection: Long, mask: Int): D_2 = D_2(
            value.real.copy(
                annotatedString = if (mask and 1 != 0 || text == null) value.real.annotatedString else text as AnnotatedString,
                selection = if (mask and 2 != 0) value.real.selection
                else TextRange((selection shr 32).toInt(), (selection and 0xFFFF_FFFFL).toInt()),
                composition = if (mask and 4 != 0) value.real.composition else null,
            )
        )
    }
}
