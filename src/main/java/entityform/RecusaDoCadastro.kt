package entityform

/**
 * Recusa de um cadastro: [frase] diz o motivo; [donoId]/[donoNome] identificam o dono.
 */
internal data class RecusaDoCadastro(
    val frase: String,
    val code: String? = null,
    val donoId: Long? = null,
    val donoNome: String? = null,
    /** true se o dono está na lixeira. */
    val donoNaLixeira: Boolean = false,
)
