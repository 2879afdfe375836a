/*
 * Playbook record mapped from JSON. Only id has no default, so it is the one field that must be
 * supplied.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdPlaybook(
    val id: Int,
    val name: String = "",
    val scopeKind: String? = null,
    val variant: String? = null,
    val enabled: Boolean? = null,
    val steps: List<AdPlaybookStep> = emptyList(),
)
