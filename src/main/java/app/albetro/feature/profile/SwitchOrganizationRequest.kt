/*
 * Request body holding one organization id, serialized by a generated Moshi adapter.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchOrganizationRequest(
    val organizationId: Long,
)
