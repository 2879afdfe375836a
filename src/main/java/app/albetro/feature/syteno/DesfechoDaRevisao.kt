/*
 * A single ok flag that is false unless the JSON sets it.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesfechoDaRevisao(val ok: Boolean = false)
