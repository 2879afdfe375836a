package I5

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A dialog's confirm button: p draws an "OK" text button that runs the action. */
object s7_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(onClick: Any, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { TextButton(onClick = onClick as () -> Unit) { Text("OK") } }
        (block as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
