package app.attributes

import app.albetro.feature.atributos.Membro

/** Linha de um membro da família: se está incluído e os atributos escolhidos. */

data class FamilyLine(
    val member: Membro,
    val included: Boolean,
    val attributes: Map<String, String>,
) {
    /**
     * Uses the same Portuguese-labelled format as FamilyGroup; excluded lines print as well.
     */
    override fun toString(): String = "Linha(membro=$member, incluido=$included, atributos=$attributes)"
}
