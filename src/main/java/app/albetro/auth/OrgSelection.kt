package app.albetro.auth

// Organizações entre as quais o utilizador escolhe, com o passe já provado (se houver).
data class OrgSelection(
    @field:JvmField val orgs: List<AuthOrg>,
    @field:JvmField val validatedPass: String?,
) : CredencialRosto {
    override fun toString(): String = "OrgSelection(orgs=$orgs, passeProvado=$validatedPass)"
}
