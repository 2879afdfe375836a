// Stand-in for androidx.compose.foundation.text.KeyboardOptions(capitalization, autoCorrect,
// keyboardType, imeAction) in its $default form (the last int marks the arguments left to their
// defaults); real is the real options.
package o0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class c0_2(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int) {
    val real: KeyboardOptions = KeyboardOptions(
        capitalization = if (defaults and 1 != 0) KeyboardCapitalization.Unspecified else capitalization(capitalization),
        autoCorrectEnabled = if (defaults and 2 != 0) null else autoCorrect,
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardType(keyboardType),
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeAction(imeAction),
    )

    /**
     * An int outside its list becomes Unspecified in this stub, while the real
     * KeyboardCapitalization, KeyboardType and ImeAction value classes keep whatever int they are
     * given.
     */
    private companion object {
        fun capitalization(v: Int) = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters,
            KeyboardCapitalization.Words, KeyboardCapitalization.Sentences).getOrElse(v) { KeyboardCapitalization.Unspecified }

        fun keyboardType(v: Int) = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal).getOrElse(v) { KeyboardType.Unspecified }

        fun imeAction(v: Int) = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
            ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done).getOrElse(v) { ImeAction.Unspecified }
    }
}
