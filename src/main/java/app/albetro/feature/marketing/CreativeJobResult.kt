/*
 * Carries one optional url, null by default, with a Moshi-generated JSON adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreativeJobResult(
    val url: String? = null,
)
