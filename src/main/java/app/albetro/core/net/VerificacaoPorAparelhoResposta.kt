package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * A resposta da verificação pelo aparelho. Todos os campos são opcionais.
 */
@JsonClass(generateAdapter = true)
data class VerificacaoPorAparelhoResposta(
    val provado: Boolean? = null,
    val via: String? = null,
    val mfaToken: String? = null,
) {
    /**
     * Prints all three fields, mfaToken included; an absent field shows as null.
     */
    override fun toString(): String =
        "VerificacaoPorAparelhoResposta(provado=$provado, via=$via, mfaToken=$mfaToken)"
}
