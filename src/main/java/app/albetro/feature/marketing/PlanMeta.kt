/*
 * Holds three optional strings, metrica, baseline and alvo, each null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanMeta(
    val metrica: String? = null,
    val baseline: String? = null,
    val alvo: String? = null,
)
