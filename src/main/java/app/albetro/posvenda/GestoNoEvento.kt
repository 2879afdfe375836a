/*
 * Immutable per-row action state; ApprovalButtonLambda reads enviando for in-progress wording, and
 * erro may be null.
 */
package app.albetro.posvenda

import app.albetro.feature.posvenda.LinhaDoPosVenda

data class GestoNoEvento(
    val linha: LinhaDoPosVenda,
    val motivo: String,
    val metodo: String,
    val confirmandoAprovar: Boolean,
    val enviando: Boolean,
    val erro: String?
)
