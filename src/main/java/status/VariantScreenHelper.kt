/*
 * Maps load flags to a ScreenState and builds the text of a non-destructive confirmation prompt.
 */
package status

object VariantScreenHelper {
    /**
     * Branch order matters: an empty first load is Carregando even with an error, and non-empty
     * data is Conteudo even when erro is set.
     */
    fun resolveState(primeiraCarga: Boolean, vazio: Boolean, erro: String?): ScreenState = when {
        primeiraCarga && vazio -> ScreenState.Carregando
        erro != null && vazio -> ScreenState.Falha
        vazio -> ScreenState.Vazio
        else -> ScreenState.Conteudo
    }

    fun buildMessage(
        tipo: String,
        produtoAlvo: String?,
        efeito: String,
        rotulo: String = tipo,
    ): ConfirmacaoState {
        val objeto = "a mensagem".trim().takeIf { it.isNotEmpty() }
        val detalhe = produtoAlvo?.trim()?.takeIf { it.isNotEmpty() }?.let { "para $it" }
        // For example, tipo Remover with produtoAlvo " Kit " gives "Remover a mensagem para Kit?";
        // a blank produtoAlvo drops the "para" part.
        val mensagem = "${listOfNotNull(tipo, objeto, detalhe).joinToString(" ")}?"
        return ConfirmacaoState(
            mensagem = mensagem,
            efeito = efeito,
            rotulo = rotulo,
            destrutiva = false,
        )
    }
}
