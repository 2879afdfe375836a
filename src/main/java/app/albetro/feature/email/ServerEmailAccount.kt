package app.albetro.feature.email

import com.squareup.moshi.JsonClass

/**
 * id and emailAddress have no defaults. Every other field may be absent and becomes null.
 */
@JsonClass(generateAdapter = true)
data class ServerEmailAccount(
    val id: Int,
    val accountName: String? = null,
    val emailAddress: String,
    val accountType: String? = null,
    val syncStatus: String? = null,
    val isActive: Boolean? = null
) {
    // Falls back to the address when the account name is missing or blank
    val displayName: String
        get() = accountName?.takeIf { !it.isBlank() } ?: emailAddress
}
