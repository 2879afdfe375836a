package app.ponto

import app.albetro.feature.team.OrgMember

/** Formulário de novo colaborador: os membros da equipe, se estão carregando, o erro ao lê-los e o do vínculo. */
data class CollaboratorFormState(
    val membros: List<OrgMember>? = null,
    val loadingMembers: Boolean = false,
    val membersError: String? = null,
    val erro: String? = null,
)
