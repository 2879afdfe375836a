/*
 * Moshi request body whose three fields are all optional and default to null.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaCandidata(
    val automacaoId: Long? = null,
    val receita: String? = null,
    val formulario: Map<String, Any?>? = null,
)
