/*
 * Carries a collection's name and site id, and both are required.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColecaoNova(
    val name: String,
    val siteId: Long,
)
