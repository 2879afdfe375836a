package status

/** Pedido de confirmação: a pergunta, o efeito da ação, o rótulo do botão e se ela é destrutiva. */
data class ConfirmacaoState(
    val mensagem: String,
    val efeito: String,
    val rotulo: String,
    val destrutiva: Boolean,
)
