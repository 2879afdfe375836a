/*
 * Holds steps and an optional automation id; absent keys take defaults, so tetoDeIdadeDias becomes
 * 3.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReguaDaPrevia(
    val automationId: Long? = null,
    val steps: List<PassoDaRegua> = emptyList(),
    val tetoDeIdadeDias: Int = 3,
)
