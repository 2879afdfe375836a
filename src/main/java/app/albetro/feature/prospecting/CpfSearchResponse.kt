/*
 * Wraps the list of partner records; a missing list becomes empty.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CpfSearchResponse(val socios: List<CpfSocio> = emptyList())
