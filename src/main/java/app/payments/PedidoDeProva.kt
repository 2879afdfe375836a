package app.payments

/**
 * Prova exigida para mexer no destino do dinheiro: o método de confirmação,
 * a frase mostrada ao usuário e o motivo, quando o servidor manda um.
 */
data class PedidoDeProva(
    val exigida: ConfirmationMethod,
    val frase: String,
    val motivo: String?,
)
