/*
 * Sends a boost request and turns the response into a BoostFeedback, then writes it into the view
 * model state together with the manager link. When the outcome counts as a success, it also calls
 * onSuccess. Any thrown error becomes a failure message instead.
 */
package app.albetro.ui2

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDoImpulsionar
import app.albetro.feature.marketing.PropostaDoAnuncio
import app.albetro.feature.marketing.RespostaDoImpulsionar

internal suspend fun ProfileViewModel.boostAd(
    caption: String,
    spend: Long,
    target: ClearEdit,
    onSuccess: () -> Unit,
) {
    // Exceptions from the API call are captured here rather than propagated, so the state always
    // leaves publicando false.
    val resultado = runCatching {
        api.value.impulsionar(CorpoDoImpulsionar(caption, spend, alvo = target.id))
    }
    val falha = resultado.exceptionOrNull()
    if (falha == null) {
        val resposta: RespostaDoImpulsionar? = resultado.getOrNull()
        val proposta: PropostaDoAnuncio? = resposta?.proposta
        // The rejected-proposal check comes first, so a response with proposta.ok == false shows
        // the refusal even if publicado is true.
        val feedback = if (proposta != null && proposta.ok == false) {
            BoostFeedback("Ainda não dá para impulsionar esta peça", proposta.motivo ?: "", false, false)
        } else if (resposta == null || resposta.publicado != true) {
            // A null response is treated the same as an unpublished one. The detail falls back
            // from erroDaPublicacao to error, then to a retry hint.
            val erroDaPublicacao = resposta?.erroDaPublicacao ?: resposta?.error ?: "tente de novo em instantes"
            BoostFeedback("Não consegui criar o anúncio", erroDaPublicacao, true, false)
        } else if (resposta.estado == "fora_do_pool") {
            val mensagem = resposta.mensagem
                ?: "O anúncio está pausado na sua conta. Tente admitir no pool de novo em instantes."
            val texto = if (resposta.remontada == true) {
                mensagem + "\nA proposta que você viu expirou e o anúncio foi remontado — confira o texto no Gerenciador."
            } else {
                mensagem
            }
            BoostFeedback("Anúncio criado, mas fora do pool", texto, true, true)
        } else {
            // A response that is published and not in the fora_do_pool state counts as a success.
            // ativado only changes the title.
            val titulo = if (resposta.ativado == true) "✅ No ar" else "✅ Impulsionada"
            val mensagem = resposta.mensagem ?: "A peça entrou no hall das impulsionadas."
            val texto = if (resposta.remontada == true) {
                mensagem + "\nA proposta que você viu expirou e o anúncio foi remontado — confira o texto no Gerenciador."
            } else {
                mensagem
            }
            BoostFeedback(titulo, texto, false, true)
        }
        // managerUrl is copied even for failures and refusals, in which case it may be null.
        state.value = state.value.copy(
            publicando = false,
            resultado = feedback,
            managerUrl = resposta?.managerUrl,
        )
        // Only the fora_do_pool and on-air branches set the fourth argument, read back as sucesso,
        // so only they trigger onSuccess.
        if (feedback.sucesso) {
            onSuccess()
        }
    } else {
        state.value = state.value.copy(
            publicando = false,
            resultado = BoostFeedback(
                "Não consegui criar o anúncio",
                PorQueFalhou.descrever(falha, "publicar o anúncio"),
                true,
                false,
            ),
        )
    }
}
