/*
 * Holds a workspace's required id and name, plus an optional icon, master flag and order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Workspace(
    val id: Long,
    val name: String,
    val icon: String? = null,
    val isMaster: Boolean? = null,
    val order: Int? = null,
)
