/*
 * Describes a profile's organization: required id and name plus three optional text fields.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileOrganization(
    val id: Int,
    val name: String,
    val slug: String? = null,
    val role: String? = null,
    val accountStatus: String? = null,
)
