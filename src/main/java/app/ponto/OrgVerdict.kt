package app.ponto

/** O veredito de UMA organização, já traduzido em frase. */
internal data class OrgVerdict(val orgId: Int, val veredito: KioskError) {
    /**
     * The printed label differs from the class name; fields are unchanged.
     */
    override fun toString(): String = "VereditoDaOrg(orgId=$orgId, veredito=$veredito)"
}
