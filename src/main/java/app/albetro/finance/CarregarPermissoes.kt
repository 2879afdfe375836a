package app.albetro.finance

import app.albetro.feature.financeiro.PermissoesDoUsuario

/**
 * Carrega as permissões que decidem se o usuário pode pagar e cobrar pelo chat.
 *
 * Qualquer erro na consulta conta como sem permissão.
 */
internal suspend fun carregarPermissoes(estado: PagarDoChatViewModel) {
    // Any failure, Throwable included, becomes null, which turns both flags below into false.
    val userPerms: PermissoesDoUsuario? = try {
        PermissoesCache.obterPermissoes()
    } catch (_: Throwable) {
        null
    }

    val podePagar = userPerms?.let { podeExecutar(it, "finance:pay.approve") } ?: false

    // tenant_admin só perde o acesso se "finance:read" for controlada e faltar;
    // os demais papéis dependem de canAccessFinancials.
    val podeAcessarFinanceiro = userPerms?.let { u ->
        if (u.role.isNullOrBlank()) {
            // A missing or blank role denies finance access regardless of other permissions.
            false
        } else if (u.role == "tenant_admin") {
            // Passes when "finance:read" is absent from permissoesDePagamento, or when the user
            // holds it.
            !permissoesDePagamento.contains("finance:read") || temPermissao(u, "finance:read")
        } else {
            u.permissions?.get("canAccessFinancials") == true
        }
    } ?: false

    estado.state.value = estado.state.value.copy(podePagar = podePagar, podeCobrar = podeAcessarFinanceiro)
}
