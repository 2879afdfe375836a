/*
 * Sends the campaign to the customers selected in the preview snapshot and stores a SendResult. It
 * clears enviando on every outcome. Blank message text is sent as null, and sinceDays is 30 when
 * no preview exists.
 */
package app.albetro.ui2

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDoDisparo

class SendToInterestedCampaignAction(private val owner: InterestedCustomersViewModel, private val campaignName: String, private val productIds: List<Long>, private val preview: InterestedCustomersUiState) {

    suspend operator fun invoke() { val selecionados = preview.selecionados; runCatching { owner.api.value.disparar(CorpoDoDisparo(campaignName, productIds, preview.previa?.sinceDays ?: 30,
            preview.dados.trim().ifEmpty { null }, selecionados.toList(), preview.imageUrl)) }
            .onFailure { owner.state.value = owner.state.value.copy(enviando = false, error = PorQueFalhou.descrever(it, "enviar para os interessados")) }
            .onSuccess { resultado -> val padrao = owner.state.value
                // Used only when the server returns no count. For example, 3 selected gives
                // "Enviado para 3 pessoas.", and a total of 1 gives the singular text.
                var quantos = selecionados.size
                owner.state.value = padrao.copy(enviando = false, resultadoDoEnvio = when {
            // A null response or success false counts as failure. sent false means a draft exists
            // but nobody was messaged.
            resultado == null || resultado.success == false -> SendResult("Não consegui criar a campanha — ninguém foi avisado.", false)
            resultado.sent == false -> SendResult("Campanha criada como RASCUNHO: nenhuma instância de WhatsApp conectada. Ninguém recebeu ainda.", false)
            else -> { val n = resultado.count; val total = n ?: quantos; SendResult(if (total == 1) "Enviado para 1 pessoa." else "Enviado para " + total + " pessoas.", true) } }) } }
}
