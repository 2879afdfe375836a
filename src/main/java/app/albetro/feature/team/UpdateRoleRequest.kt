/*
 * Carries one required role string, serialized by UpdateRoleRequestJsonAdapter.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRoleRequest(val role: String)
