package app.obrarel.ui

import app.albetro.feature.obrarel.ObraRelRule

/**
 * Busca as regras de distribuição, devolvendo qualquer falha encapsulada no
 * [Result] em vez de lançá-la.
 */
internal suspend fun ObraRelViewModel.loadMembers(): Result<List<ObraRelRule>> {
    // Fetches distribution rules; any exception comes back as a failed Result.
    return runCatching {
        api.getObraRelRules()
    }
}
