/*
 * Holds one divider composable and calls it through the raw (Composer, Int) function shape,
 * passing the caller's composer and flags straight through.
 */
package Y3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** m(changed, composer) desenha o divisor entre as seções. */
object w_2 {
    /**
     * Built once with the object, so every call to m reuses this lambda.
     */
    private val divider: @Composable () -> Unit = { HorizontalDivider(Modifier.padding(vertical = 4.dp)) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(changed: Int, composer: Composer) {
        (divider as (Composer, Int) -> Unit)(composer, changed)
    }
}
