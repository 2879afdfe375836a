/*
 * JSON body holding one required reason string, with a Moshi-generated adapter.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDeCancelar(
    val reason: String
)
