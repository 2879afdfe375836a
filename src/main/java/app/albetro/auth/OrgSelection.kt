package app.albetro.auth

import app.albetro.core.net.AuthOrg

// Organizações entre as quais o utilizador escolhe, com o passe já provado (se houver).
data class OrgSelection(
    @field:JvmField val orgs: List<AuthOrg>,
    @field:JvmField val validatedPass: String?,
) : LoginResult {
    override fun toString(): String = "OrgSelection(orgs=$orgs, passeProvado=${if (validatedPass != null) "***" else "null"})"
}
