/*
 * Holds a brand kit as five optional parts; each part defaults to null when absent from JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandKitFull(
    val visual: BrandVisual? = null,
    val voice: BrandVoice? = null,
    val proof: BrandProof? = null,
    val playbook: String? = null,
    val completeness: BrandCompleteness? = null,
)
