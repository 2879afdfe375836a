package app.albetro.finance

import app.albetro.feature.financeiro.PermissoesDoUsuario

/** Permissões de pagamento; as demais seguem as regras de capacidades. */
val permissoesDePagamento = setOf(
    "finance:pay.approve",
    "finance:pay.execute",
    "finance:pay.settings",
    "finance:receipt.confirm",
)

/**
 * Usa [PermissoesDoUsuario.dinheiro] quando presente; senão, exige capabilityManaged e a ação
 * em capabilities.
 */
fun temPermissao(usuario: PermissoesDoUsuario, acao: String): Boolean {
    val dinheiro = usuario.dinheiro
    return when {
        // A non-null dinheiro set decides alone, even when empty. Capabilities are then never
        // consulted.
        dinheiro != null -> acao in dinheiro
        // Only an explicit true counts here. A null capabilityManaged denies.
        usuario.capabilityManaged == true -> acao in usuario.capabilities
        else -> false
    }
}

/**
 * Verifica se alguma das ações informadas é permitida.
 * Ações de pagamento passam por [temPermissao]. As demais liberam tenant_admin e quem não tem
 * capacidades gerenciadas; nos outros casos, dependem de capabilities.
 */
fun PermissoesDoUsuario.podeAlgumaAcao(vararg acoes: String): Boolean {
    val pagamento = acoes.filter { it in permissoesDePagamento }
    val naoPagamento = acoes.filter { it !in permissoesDePagamento }
    // One granted payment action is enough. A denied one does not stop the non-payment checks
    // below.
    if (pagamento.any { temPermissao(this, it) }) return true
    // With only payment actions, or with no actions at all, the result is false.
    if (naoPagamento.isEmpty()) return false
    if (role == "tenant_admin") return true
    // A null or false capabilityManaged allows every non-payment action.
    if (capabilityManaged != true) return true
    return naoPagamento.any { it in capabilities }
}

/** Mesmo padrão que [podeAlgumaAcao], mas nega quem não tem capacidades gerenciadas. */
fun PermissoesDoUsuario.podeAlgumaAcaoRestrita(vararg acoes: String): Boolean {
    val pagamento = acoes.filter { it in permissoesDePagamento }
    val naoPagamento = acoes.filter { it !in permissoesDePagamento }
    if (pagamento.any { temPermissao(this, it) }) return true
    if (naoPagamento.isEmpty()) return false
    if (role == "tenant_admin") return true
    // Null or false denies here, which is the only difference from podeAlgumaAcao.
    if (capabilityManaged != true) return false
    return naoPagamento.any { it in capabilities }
}
