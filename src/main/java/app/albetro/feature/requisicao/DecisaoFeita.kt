/*
 * Carries nullable status and rotulo strings, both null by default, through a Moshi-generated JSON
 * adapter.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecisaoFeita(val status: String? = null, val rotulo: String? = null)
