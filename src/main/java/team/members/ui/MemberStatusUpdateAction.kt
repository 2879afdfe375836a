/*
 * Updates a member's status on the server, with an optional destination for their items, and
 * builds the notice to show afterwards. The notice mixes a transition text, based on the returned
 * carteira, with an extra-slot note from addonAdded and addonPrice.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.DestinoNoCorpo
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateStatusRequest
import app.albetro.ui4.describePendingItems

internal class MemberStatusUpdateAction(
    private val viewModel: TeamRolesViewModel,
    private val member: OrgMember,
    private val terminated: Boolean,
    private val destination: TransferTarget?,
) {
    suspend operator fun invoke(statusFlag: Boolean): TeamNotice? {
        // A destination is only sent when terminated is false. QueueTarget maps to tipo "fila",
        // and MemberId.Membro maps to tipo "membro" with its userId.
        val destinationPayload = when {
            terminated -> null
            destination == null -> null
            destination == QueueTarget -> DestinoNoCorpo(tipo = "fila")
            destination is MemberId.Membro -> DestinoNoCorpo(tipo = "membro", userId = destination.userId)
            else -> throw NoWhenBranchMatchedException()
        }
        // statusFlag becomes confirmar true, or null instead of false.
        val updated = ApiClient.team.updateMemberStatus(
            member.userId,
            UpdateStatusRequest(
                status = terminated,
                confirmar = if (statusFlag) true else null,
                destino = destinationPayload,
            ),
        )
        val note = TeamErrors.slotExtraNote(
            addonAdded = updated.addonAdded,
            addonPrice = updated.addonPrice,
            noun = null,
        )
        // The transition text exists only when terminated is false, e.g. "Membro desativado. Na
        // fila agora: <items>." when a carteira lists pending items.
        val transitionNote = if (terminated) null else buildString {
            val carteira = updated.carteira
            // Any MemberId destination selects the new-owner wording, and anything else, including
            // the queue or no destination, selects the queue wording.
            val time = destination is MemberId
            val leads = carteira?.let(::describePendingItems).orEmpty()
            if (leads.isEmpty()) {
                append("Membro desativado.")
            } else {
                append("Membro desativado. ")
                if (!time) append("Na fila agora") else append("Com o novo responsável")
                append(": ")
                append(leads)
                append(".")
            }
        }
        // The transition text takes the title when present, and the extra-slot note alone gives an
        // added-user notice.
        return when {
            transitionNote != null && note != null -> TeamNotice(
                titulo = "Membro desativado",
                texto = "$transitionNote $note",
            )
            transitionNote != null -> TeamNotice(
                titulo = "Membro desativado",
                texto = transitionNote,
            )
            note != null -> TeamNotice(
                titulo = "Usuário extra adicionado",
                texto = "Status atualizado. $note",
            )
            else -> null
        }
    }
}
