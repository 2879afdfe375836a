package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

/**
 * Uma transição, identificada pela sua `action`.
 */
@JsonClass(generateAdapter = true)
data class Transicao(val action: String)
