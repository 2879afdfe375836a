/*
 * Result record whose defaults are ok false and null status, response and error.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrTestResult(
    val ok: Boolean = false,
    val status: Int? = null,
    val response: String? = null,
    val error: String? = null,
)
