package K5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The automation list's section card: g draws the section content in a full-width card. */
object Z4_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(content: Any, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { (content as @Composable () -> Unit)() }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
