/*
 * UI state of the charge screen for one chat. It holds the order, context loading and its error,
 * the form's value and description, and the generating and force-send flags. It also holds the
 * anti-double token, the chosen method, and a refusal or finished charge. Every field has a
 * default, so CobrarUiState() is an idle, empty state.
 */
package cobrar

import app.albetro.feature.cobrar.ContextoDoCobrar

data class CobrarUiState(
    val chatId: Long = 0L,
    val order: PedidoDoCobrar? = null,
    val loading: Boolean = false,

    val context: ContextoDoCobrar? = null,

    val contextError: String? = null,

    val value: String = "",

    val description: String = "",

    val generating: Boolean = false,

    val forceSend: Boolean = false,

    val antiDouble: String? = null,

    val chosenMethod: String? = null,

    val refusal: Refusal? = null,

    val done: ChargeSent? = null,
) {
    override fun toString(): String =
        "CobrarUiState(chatId=$chatId, pedido=$order, carregando=$loading, ctx=$context, " +
            "erroDoContexto=$contextError, valor=$value, descricao=$description, gerando=$generating, " +
            "forcar=$forceSend, antiDupla=$antiDouble, meioEscolhido=$chosenMethod, recusa=$refusal, feita=$done)"
}
