/*
 * Result parsed by Moshi; a missing "ok" key leaves ok false.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecisaoDaDivergenciaResult(
    val ok: Boolean = false,
)
