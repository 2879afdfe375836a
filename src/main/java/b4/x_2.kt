/*
 * Draws one found place as a full-width column: its name in semibold, then each known detail in
 * small muted text. The single method builds this composable content and invokes it directly with
 * the caller's composer.
 */
package b4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.albetro.feature.prospecting.Place

/** A place of the search: l draws its name, then its category, address and phone where known. */
object x_2 {
    @JvmStatic
    fun l(place: Place, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(place.name, fontWeight = FontWeight.SemiBold)
                // Null details are skipped and the rest keep the order category, address, phone,
                // so a place with only a phone shows its name and one line.
                for (line in listOfNotNull(place.category, place.fullAddress, place.phone)) {
                    Text(line, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        // The composable lambda is cast to its composer-taking form and called directly, with the
        // lowest bit of changed set.
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
