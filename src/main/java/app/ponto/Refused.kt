package app.ponto

/**
 * O servidor recusou a marcação.
 * [code] é o código da recusa; nulo quando não veio.
 */
internal data class Refused(
    val code: String?,
    val frase: String,
    val ofereceRegistrar: Boolean,
) : PunchResult {
    /**
     * The printed label differs from the class name; fields keep their order.
     */
    override fun toString(): String =
        "Recusada(code=$code, frase=$frase, ofereceRegistrar=$ofereceRegistrar)"
}
