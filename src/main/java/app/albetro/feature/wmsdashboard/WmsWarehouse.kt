/*
 * Holds one warehouse record from JSON; every field defaults to null, so absent keys are
 * tolerated.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsWarehouse(
    val id:        Long? = null,
    val name:      String? = null,
    val code:      String? = null,
    val isDefault: Boolean? = null,
    val isActive:  Boolean? = null,
)
