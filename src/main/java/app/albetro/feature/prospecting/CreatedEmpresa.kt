/*
 * Response holding a single required integer id, with no default.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedEmpresa(val id: Int)
