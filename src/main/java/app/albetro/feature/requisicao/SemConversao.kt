/*
 * Holds a pair of required strings, de and para, for JSON.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SemConversao(
    val de: String,
    val para: String,
)
