package I5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A dialog's message: k draws the text (nothing when it is null). */
object r6_2 {
    @JvmStatic
    fun k(text: String?, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { if (text != null) Text(text) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
