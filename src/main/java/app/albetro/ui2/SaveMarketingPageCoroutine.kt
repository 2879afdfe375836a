/*
 * Builds a save request from the piece details and the form, sends it through saveLayouts, and
 * copies the outcome into state. Both outcomes set salvando to false and keep the other fields. An
 * empty destinations list produces the notice that nothing new was saved; otherwise the
 * destination labels are joined with a middle dot.
 */
package app.albetro.ui2

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.ColecaoNova
import app.albetro.feature.marketing.CorpoDoSalvar
import app.albetro.feature.marketing.DestinosDoSave
import app.albetro.feature.marketing.PaginaDoProduto

/**
 * Salva a peça nos destinos marcados no formulário e publica no estado
 * onde ela foi guardada ou o motivo da falha.
 */
internal suspend fun Marketings.saveMarketingPageCoroutine(
    nomeDaPeca: String,
    identificadoresLugaresAMatar: List<String>,
    teoriaDaCausa: String?,
    isPorNumeroMagico: Long?,
    s: CarrierForm,
) {
    // Any exception thrown while building the request or during salvar goes to onFailure and does
    // not propagate.
    runCatching {
        val servico = saveLayouts
        val colecaoId = s.colecaoId
        // Each destination is null when it is not chosen. The new collection also needs a non-null
        // colecaoId, so criarColecao without an id sends none, and its name is trimmed.
        val destinos = DestinosDoSave(
            if (s.destinoPadrao) true else null,
            if (s.naPaginaDoProduto) PaginaDoProduto(s.modoDaPagina) else null,
            if (s.criarColecao && colecaoId != null) ColecaoNova(s.nomeDaColecao.trim(), colecaoId) else null,
        )
        // A null teoriaDaCausa is sent as an empty string, while isPorNumeroMagico may still be
        // null.
        servico.salvar(
            CorpoDoSalvar(nomeDaPeca, identificadoresLugaresAMatar, teoriaDaCausa ?: "", isPorNumeroMagico, destinos),
        )
    }.fold(
        onSuccess = { resposta ->
            val atual = state.value
            val destinos = resposta.destinations
            state.value = atual.copy(
                salvando = false,
                aviso = if (destinos.isEmpty()) {
                    "Nada novo a salvar \u2014 esta pe\u00e7a j\u00e1 estava nos destinos escolhidos."
                } else {
                    "Salva em: " + destinos.joinToString(" \u00b7 ") { rotuloDoDestino(it) }
                },
            )
        },
        onFailure = { erro ->
            state.value = state.value.copy(
                salvando = false,
                erro = PorQueFalhou.descrever(erro, "salvar a pe\u00e7a"),
            )
        },
    )
}
