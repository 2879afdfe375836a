/*
 * Holds an autopilot policy in which every property is nullable and defaults to null, so a partial
 * JSON object still yields an instance; amounts and floors are kept as strings.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutopilotPolicy(
    val enabled: Boolean? = null,
    val mode: String? = null,
    val dailyCapBrl: String? = null,
    val roasFloor: String? = null,
    val learnWindowDays: Int? = null,
    val learnMinSpendBrl: String? = null,
    val platformSpendCaps: PlatformSpendCaps? = null,
    val poasFloor: String? = null,
    val rearmMode: String? = null,
    val poolPolicy: PoliticaDoPool? = null,
)
