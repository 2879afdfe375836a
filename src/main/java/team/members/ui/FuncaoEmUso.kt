/*
 * Holds a role summary with how many people have it as principal, as additional and inactive, and
 * turns those counts into a Portuguese sentence.
 */
package team.members.ui

import app.albetro.feature.team.OrganizationRoleSummary

data class FuncaoEmUso(
    val funcao: OrganizationRoleSummary,
    val frase: String?,
    val principal: Int,
    val adicional: Int,
    val inativos: Int,
) {
    fun toPhrase(): String {
        val partes = listOfNotNull(
            principal.takeIf { it > 0 }?.let {
                val quem = if (it == 1) "pessoa a tem" else "pessoas a têm"
                "$it $quem como principal"
            },
            adicional.takeIf { it > 0 }?.let { "$it como adicional" },
        )
        // When both principal and adicional are zero, the sentence is empty even if inativos is
        // positive.
        if (partes.isEmpty()) return ""
        val statusInativos = if (inativos > 0) {
            val quem = if (inativos == 1) "inativa" else "inativas"
            " ($inativos $quem)"
        } else ""
        // For example, principal=2, adicional=1 and inativos=1 give "2 pessoas a têm como
        // principal e 1 como adicional (1 inativa)."
        return "${partes.joinToString(" e ")}$statusInativos."
    }
}
