/*
 * Composable lazy-list item content that casts its CampaignPhase payload to the subtype its kind
 * expects and renders the matching detail block.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.ui4.AdProposalDetails
import app.albetro.ui4.BlockedReasons
import app.albetro.ui4.LabeledValue

class ItemContentLambda2(
    private val payload: CampaignPhase,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A kind that does not match the payload's real subtype makes the cast throw
        // ClassCastException. Every kind other than 0 and 1 expects ReadyProposalState.
        when (kind) {
            0 -> BlockedReasons(payload as Rejection)
            // The Erro message is shown as a value flagged as a warning.
            1 -> LabeledValue(
                label = "NÃO CONSEGUI MONTAR",
                value = (payload as Erro).mensagem,
                warning = true,
            )
            else -> {
                val content = payload as ReadyProposalState
                AdProposalDetails(content.proposal, content.budget)
            }
        }
    }
}
