/*
 * Holds an HTML string, two String-to-String maps and a string list, all defaulting to empty.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class PaginaDoReaceite(val html: String = "", val hashesVistos: Map<String, String> = emptyMap(), val resumosExibidos: Map<String, String> = emptyMap(), val docs: List<String> = emptyList())
