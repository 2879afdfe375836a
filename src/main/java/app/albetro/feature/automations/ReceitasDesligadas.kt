/*
 * Moshi-mapped wrapper for the desligadas Long list, empty by default.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceitasDesligadas(val desligadas: List<Long> = emptyList())
