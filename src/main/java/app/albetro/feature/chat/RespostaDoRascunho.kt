/*
 * Models a JSON reply carrying an optional conversation draft.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter leaves draft null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class RespostaDoRascunho(
    val draft: RascunhoDaConversa? = null,
)
