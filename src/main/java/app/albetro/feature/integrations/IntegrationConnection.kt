/*
 * Holds one integration connection: a required id and optional text fields, several of which use
 * different JSON key names.
 */
package app.albetro.feature.integrations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationConnection(
    val id: Int,
    @Json(name = "provider") val providerKey: String? = null,
    val providerKind: String? = null,
    @Json(name = "externalName") val displayName: String? = null,
    val status: String? = null,
    val connectedAt: String? = null,
    val lastSyncAt: String? = null,
    @Json(name = "lastError") val errorMessage: String? = null,
)
