/*
 * Builds a state reducer that ends the sending phase on one of two screen states, selected by
 * kind. It fills in the send error from the order result. Both branches share the same message
 * logic.
 */
package app.albetro.callbacks

import retrofit2.HttpException as ErroHttp

/**
 * Marca o fim do envio e preenche o erro de envio em duas telas (kind: 0=NotFoundUi, 1=PegarMaterialUiState).
 */
class ErroEnvioLambda(
    val resultado: ResultadoPedido,
    val mensagem: String?,
    val erro: Throwable?,
    val kind: Int
) : (Any) -> Any {
    /**
     * Kind 0 casts the input to NotFoundUi and any other kind to PegarMaterialUiState. A wrong
     * input type throws ClassCastException.
     */
    override operator fun invoke(e: Any): Any = when (kind) {
        0 -> {
            val notFound = e as NotFoundUi
            // A message is built only for Falhou, from the HTTP status of erro, which must then be
            // an HttpException. Every other result clears erroEnvio to null.
            val erroEnvio = if (resultado is Falhou) {
                MensagensDeRecusa.mensagemDeFalha(
                    (erro as ErroHttp).code(), "enviar o pedido", mensagem
                )
            } else null
            notFound.copy(
                erroEnvio = erroEnvio,
                enviando = false
            )
        }
        else -> {
            val state = e as PegarMaterialUiState
            val erroEnvio = if (resultado is Falhou) {
                MensagensDeRecusa.mensagemDeFalha(
                    (erro as ErroHttp).code(), "enviar o pedido", mensagem
                )
            } else null
            state.copy(
                enviando = false,
                erroEnvio = erroEnvio
            )
        }
    }
}
