/*
 * Adds lazy-list entries for pending landings and ad playbooks. Each entry is wrapped in a
 * ListCard and drawn by its row composable with the shared state and action handler.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.albetro.feature.marketing.AdPlaybook
import app.albetro.feature.marketing.PendingLanding

internal fun LazyListScope.pendingLandingItems(
    landings: List<PendingLanding>,
    state: EstadoInicial,
    onAction: AcoesDoPagamento,
) {
    // Each landing becomes one list entry, and an empty list adds none.
    items(landings) { landing ->
        ListCard {
            LandingRow(landing, state, onAction)
        }
    }
}

internal fun LazyListScope.playbookItems(
    playbooks: List<AdPlaybook>,
    onAction: AcoesDoPagamento,
    state: EstadoInicial,
) {
    // onAction and state are passed in the order PlaybookRow takes them, which is the reverse of
    // the landing rows.
    items(playbooks) { playbook ->
        ListCard {
            PlaybookRow(playbook, onAction, state)
        }
    }
}
