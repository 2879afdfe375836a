package app.approval

/**
 * Recusa devolvida pelo servidor ao enviar a contagem.
 */
data class RecusaDaContagem(
    /** A frase da recusa, pronta para a tela. */
    val frase: String,
    /** O status HTTP da resposta, se houver. */
    val http: Int?,
    /** O código da recusa (ex.: `variance_approval_pending`). */
    val codigo: String?,
)
