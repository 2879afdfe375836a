/*
 * Moshi-serialisable holder of a free-form alvo map and a confirmar flag that defaults to true.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProtecaoGoogleBody(val alvo: Map<String, Any?>, val confirmar: Boolean = true)
