/*
 * Renders one piece of the integration health screen, chosen by caseIndex. Indices 0 to 4 draw
 * either the overall card or a titled section for stores, tokens, webhooks or syncs, each casting
 * payload to its matching type. Any other index builds the scrolling list over a whole
 * IntegrationHealth. The caller must pair each index with a payload of the right type, or the cast
 * throws at composition.
 */
package v3

import I5.OverallHealthCard
import I5.SectionTitle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.integrationhealth.IntegrationHealth
import app.albetro.feature.integrationhealth.Overall
import app.albetro.feature.integrationhealth.Stores
import app.albetro.feature.integrationhealth.Syncs
import app.albetro.feature.integrationhealth.Tokens
import app.albetro.feature.integrationhealth.Webhooks

/** Conteúdo renderizado item a item. */
class IntegrationHealthContent(private val caseIndex: Int, private val payload: Any?) {
    @Composable
    fun Content() {
        // Both index and payload are fixed when the object is built, so each instance always
        // renders the same branch on every recomposition.
        when (caseIndex) {
            0 -> OverallHealthCard(payload as Overall)
            1 -> SectionTitle(title = "Lojas conectadas") {
                StoresContent(payload as Stores)
            }
            2 -> SectionTitle(title = "Tokens") {
                TokensContent(payload as Tokens)
            }
            3 -> SectionTitle(title = "Webhooks (24h)") {
                WebhooksContent(payload as Webhooks)
            }
            4 -> SectionTitle(title = "Syncs (24h)") {
                SyncsContent(payload as Syncs)
            }
            else -> {
                // Lista rolável exibida dentro do BoomPullToRefresh.
                val health = payload as IntegrationHealth
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Emits the section items into this column's list scope, so they are laid out
                    // lazily with the spacing above.
                    integrationHealthItems(health)
                }
            }
        }
    }
}
