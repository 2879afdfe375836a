/*
 * Sends the key to the server and turns the reply into screen state: success moves to the
 * completed phase, while a refusal or a thrown call keeps the phase and stores an error. Every
 * outcome clears confirmando.
 */
package zalbetec

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.zalbetec.ConfirmByKeyRequest
import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult

/**
 * Envia a chave ao servidor para concluir o recebimento no ERP e publica o desfecho no estado.
 * Se a resposta não traz o fornecedor, usa o da nota identificada.
 */
internal suspend fun MoshiProvider.confirmByKeyFlow(key: String, identified: ReceivingPhotoIdentifyResult) {
    runCatching { ApiClient.zalbeTec.confirmByKey(ConfirmByKeyRequest(key)) }
        .onSuccess { r ->
            val nome = r.supplierName ?: identified.supplierName
            state.value = when {
                r.ok -> {
                    val msg = r.message ?: "Recebimento concluído no ERP."
                    state.value.copy(
                        phase = Fase.COMPLETED,
                        concluidoFornecedor = nome,
                        concluidoMensagem = msg,
                        confirmando = false,
                    )
                }
                else -> {
                    // The error text falls back from error to message to a generic text that
                    // quotes the status, or "sem status" when the status is null.
                    val msg = r.error ?: r.message
                    ?: "O servidor não concluiu o recebimento (${r.status ?: "sem status"})."
                    val erro = if (r.status == "needs_review") {
                        val pendentes = r.items.orEmpty()
                            .filter { it.needsDecision ?: (it.state == "pending") }
                        // At most three names are listed, each being the description or else the
                        // code, and items with neither are skipped. With five pending items, three
                        // names are shown, followed by the ellipsis.
                        val lista = pendentes.mapNotNull { it.description ?: it.code }
                            .take(3).takeIf { it.isNotEmpty() }
                            ?.let { nomes ->
                                // "…" quando há mais itens pendentes do que os listados
                                val resto = if (pendentes.size > nomes.size) "…" else ""
                                " Itens: ${nomes.joinToString("; ")}$resto."
                            }.orEmpty()
                        "$msg$lista Associe os produtos na conferência pela web e confirme de novo."
                    } else {
                        msg
                    }
                    state.value.copy(confirmando = false, erro = erro)
                }
            }
        }
        .onFailure { e ->
            state.value = state.value.copy(
                confirmando = false,
                erro = PorQueFalhou.descrever(e, "concluir o recebimento no ERP"),
            )
        }
}
