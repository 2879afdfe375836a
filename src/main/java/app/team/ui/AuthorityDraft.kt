package app.team.ui

/** One kind of authority limit a role can have: its kind key, its label and the unit of its ceiling. */
data class AuthorityDraft(val key: String, val label: String, val unit: AuthorityUnit) {
    /** The kind sent to the server is the key. */
    val kind: String get() = key

    val ceilingKind: AuthorityUnit get() = unit

    companion object {
        /** The operation types the role screen lists: desconto, pedido, reembolso, compra, crédito. */
        val drafts: List<AuthorityDraft> = listOf(
            AuthorityDraft("desconto", "Desconto", AuthorityUnit.PCT),
            AuthorityDraft("pedido", "Pedido", AuthorityUnit.BRL),
            AuthorityDraft("reembolso", "Reembolso", AuthorityUnit.BRL),
            AuthorityDraft("compra", "Compra", AuthorityUnit.BRL),
            AuthorityDraft("credito", "Crédito", AuthorityUnit.BRL),
        )
    }
}
