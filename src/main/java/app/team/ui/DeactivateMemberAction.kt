package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.DestinoNoCorpo
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateStatusRequest
import app.albetro.promo.IntentUtils

/** Atualiza o status do membro e devolve o aviso a mostrar, ou null quando nao ha aviso.
 *  O destino vai como `"fila"` ou `"membro"` com o id do membro. */
internal suspend fun deactivateMemberAction(
    vm: TeamViewModel,
    member: OrgMember,
    reatribuirCarteira: Boolean,
    destino: Destino?,
    ativo: Boolean,
): TeamNotice? {
    // The destination is sent only when the wallet is not reassigned and one was given. The active
    // flag is sent as true or omitted, never false.
    val resp = ApiClient.team.updateMemberStatus(
        member.userId,
        UpdateStatusRequest(
            reatribuirCarteira,
            if (ativo) true else null,
            if (reatribuirCarteira || destino == null) null else when (destino) {
                Destino.Fila -> DestinoNoCorpo("fila")
                is Destino.Membro -> DestinoNoCorpo("membro", destino.userId)
            },
        ),
    )
    // Sem desativacao nao ha mensagem sobre a carteira.
    val carteiraMsg: String? = if (reatribuirCarteira) {
        null
    } else {
        // A missing wallet or an empty description gives the plain "Membro desativado." message.
        val agendamentos = resp.carteira?.let { IntentUtils.describeWallet(it) }.orEmpty()
        if (agendamentos.isEmpty()) {
            "Membro desativado."
        } else {
            // destino may be null here, and null reads the same as Fila.
            val em = when (destino) {
                is Destino.Membro -> "Com o novo responsável"
                // Sem novo responsavel, o trabalho fica na fila.
                else -> "Na fila agora"
            }
            "Membro desativado. $em: $agendamentos."
        }
    }
    // Aviso do usuario extra, quando um foi adicionado.
    val addon = TeamFeedback.extraSlotNotice(resp.addonAdded, resp.addonPrice, null)
    // The wallet message takes precedence. The extra-user title is used only when there is no
    // wallet message.
    return when {
        carteiraMsg != null && addon != null -> TeamNotice("Membro desativado", "$carteiraMsg $addon")
        carteiraMsg != null -> TeamNotice("Membro desativado", carteiraMsg)
        addon != null -> TeamNotice("Usuário extra adicionado", "Status atualizado. ".plus(addon))
        else -> null
    }
}
