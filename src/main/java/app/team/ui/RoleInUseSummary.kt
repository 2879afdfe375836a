package app.team.ui

import app.albetro.feature.team.OrganizationRoleSummary

/**
 * Resumo de uma funcao em uso: quantos membros a tem como principal, quantos como adicional
 * e quantos deles estao inativos. O texto nao inclui nomes de pessoas.
 */
data class RoleInUseSummary(
    val role: OrganizationRoleSummary,
    val phrase: String?,
    val mainCount: Int,
    val extraCount: Int,
    val inactiveCount: Int,
) {
    /** Frase do uso da funcao, ou vazio quando ninguem a tem. */
    fun usageSentence(): String {
        // For example, main 2, extra 1 and inactive 1 give "2 pessoas a têm como principal e 1
        // como adicional (1 inativa)."
        val principal = mainCount.takeIf { it > 0 }?.let { count ->
            "$count ${if (count == 1) "pessoa a tem" else "pessoas a têm"} como principal"
        }
        val adicional = extraCount.takeIf { it > 0 }?.let { "$it como adicional" }
        val partes = listOfNotNull(principal, adicional)
        // An inactive count alone never produces a sentence. With zero main and zero extra the
        // result is empty.
        if (partes.isEmpty()) {
            return ""
        }
        val inativos = if (inactiveCount > 0) {
            " ($inactiveCount ${if (inactiveCount == 1) "inativa" else "inativas"})"
        } else {
            ""
        }
        return partes.joinToString(" e ") + inativos + "."
    }

    override fun toString(): String =
        "FuncaoEmUso(funcao=$role, frase=$phrase, principal=$mainCount, adicional=$extraCount, inativos=$inactiveCount)"
}
