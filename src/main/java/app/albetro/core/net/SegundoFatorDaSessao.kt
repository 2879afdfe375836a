package app.albetro.core.net

import com.squareup.moshi.JsonClass

/** Resposta do segundo fator da sessão: só o `mfaToken`. */
@JsonClass(generateAdapter = true)
data class SegundoFatorDaSessao(val mfaToken: String)
