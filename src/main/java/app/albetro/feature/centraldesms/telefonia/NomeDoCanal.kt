/*
 * Holds a single required name string that is mapped to and from JSON.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NomeDoCanal(val name: String)
