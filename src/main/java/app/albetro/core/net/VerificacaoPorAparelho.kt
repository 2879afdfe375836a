package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * O corpo da verificação do segundo fator pelo aparelho: o [mfaToken] da etapa e a assinatura
 * do [aparelho].
 */
@JsonClass(generateAdapter = true)
data class VerificacaoPorAparelho(
    val mfaToken: String,
    val aparelho: AssinaturaDoLogin,
)
