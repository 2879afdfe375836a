package app.obrarel.ui

import app.albetro.feature.obrarel.DistOrgMember

/**
 * Busca os membros da organização, devolvendo qualquer falha encapsulada no
 * [Result] em vez de lançá-la.
 */
internal suspend fun ObraRelViewModel.loadRules(): Result<List<DistOrgMember>> {
    // Fetches organization members; any exception comes back as a failed Result.
    return runCatching {
        api.getOrganizationMembers()
    }
}
