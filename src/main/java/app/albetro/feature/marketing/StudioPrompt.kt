/*
 * Describes a studio prompt whose only required value is id; every other property is nullable and
 * can be omitted, defaulting to null, and a generated Moshi adapter is requested.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioPrompt(
    val id: Long,
    val title: String? = null,
    val prompt: String? = null,
    val assetType: String? = null,
    val genome: StudioPromptGenome? = null,
    val isChampion: Boolean? = null,
    val parentPromptId: Long? = null,
    val conversionScore: Double? = null,
    val compositeScore: Double? = null,
    val statGenerated: Double? = null,
    val statPurchased: Double? = null,
    val thumbsUp: Double? = null,
    val thumbsDown: Double? = null,
)
