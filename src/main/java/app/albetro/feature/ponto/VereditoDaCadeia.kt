/*
 * Holds total, valid and firstBrokenNsr, which default to zero, false and null respectively.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VereditoDaCadeia(
    val total: Int = 0,
    val valid: Boolean = false,
    val firstBrokenNsr: Long? = null,
)
