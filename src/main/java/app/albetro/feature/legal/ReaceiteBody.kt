/*
 * Pairs an EvidenciaDeLeitura with a required String-to-String map, and neither has a default.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ReaceiteBody(val evidencia: EvidenciaDeLeitura, val hashesVistos: Map<String, String>)
