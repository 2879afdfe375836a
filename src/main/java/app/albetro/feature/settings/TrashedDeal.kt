/*
 * Carries one optional title, null by default, read and written as JSON through Moshi.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrashedDeal(
    val title: String? = null
)
