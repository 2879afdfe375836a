/*
 * Holds one rule as read from JSON. Only id, name and method are required, and every other
 * property is null when absent.
 */
package app.albetro.feature.obrarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObraRelRule(
    val id: Int,
    val organizationId: Int? = null,
    val name: String,
    val isActive: Boolean? = null,
    val method: String,
    val userIds: String? = null,
    val sourceFilters: String? = null,
    val maxDealsPerUser: Int? = null,
    val currentIndex: Int? = null,
    val createdAt: String? = null,
)
