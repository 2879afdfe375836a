/*
 * Holds one campaign's figures as read from JSON by a generated Moshi adapter. Every field except
 * id has a default, so an absent key keeps that default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignIntel(
    val id: String,
    val name: String = "",
    val status: String? = null,
    val thumbnail: String? = null,
    val spend7: Int = 0,
    val clicks7: Int = 0,
    val ctr30: Double = 0.0,
    val revenue90: Int = 0,
    val score: Int = 0,
    val reasons: List<String>? = null,
)
