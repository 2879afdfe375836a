package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

/**
 * E-commerce platform info
 */
@JsonClass(generateAdapter = true)
data class EcommercePlatformInfo(
    val id: String,
    val name: String? = null,
    val category: String? = null,
    val authType: String? = null,
    val configured: Boolean = false,
    val hasOAuth: Boolean? = null,
)
