package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonClass

/**
 * All five properties are optional. idValue is never null: with every property absent it is
 * "store".
 */
@JsonClass(generateAdapter = true)
data class TokenExpiring(
    val storeId: Int? = null,
    val platform: String? = null,
    val storeName: String? = null,
    val expiresAt: String? = null,
    val daysLeft: Int? = null,
) {
    // Identifier: storeId if present, else storeName, else platform, else "store".
    val idValue: String
        get() = storeId?.toString() ?: storeName ?: platform ?: "store"
}
