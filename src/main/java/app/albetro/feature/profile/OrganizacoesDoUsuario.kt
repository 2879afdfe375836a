/*
 * Bundles a list of OrganizacaoDoUsuario with an optional orgDeEntrada id; both take defaults when
 * omitted.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizacoesDoUsuario(
    val organizations: List<OrganizacaoDoUsuario> = emptyList(),
    val orgDeEntrada: Long? = null,
)
