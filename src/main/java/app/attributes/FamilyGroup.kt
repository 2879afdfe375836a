package app.attributes

/** Agrupamento de linhas por família. */
data class FamilyGroup(
    val family: String,
    val lines: List<FamilyLine>,
) {
    /**
     * Replaces the generated toString so the printed field names are in Portuguese.
     */
    override fun toString(): String = "GrupoDaFamilia(familia=$family, linhas=$lines)"
}
