/*
 * Carries a user's role, capability list and permission data for Moshi; every property has a
 * default, so omitted JSON fields fall back to it.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissoesDoUsuario(
    val role: String? = null,
    val capabilities: List<String> = emptyList(),
    val capabilityManaged: Boolean? = null,
    val permissions: Map<String, Any?>? = null,
    val dinheiro: List<String>? = null,
)
