/*
 * Carries an outcome's label, message, Severity tone, two flags and an optional undo response, as
 * a Resposta.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.RespostaDoAcabou
import status.Severity

internal data class Desfecho(
    val rotulo: String,
    val mensagem: String,
    val tom: Severity,
    val pedido: Boolean,
    val desfazer: RespostaDoAcabou?,
    val desfazendo: Boolean,
) : Resposta
