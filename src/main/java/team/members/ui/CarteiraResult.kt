package team.members.ui

/**
 * Written from its callers (TeamRolesViewModel.fetchTerminationPreview, CarteiraRead,
 * StateUpdateCoroutine): what reading a member's portfolio before a dismissal gives.
 */
interface CarteiraResult

enum class EmptyResult : CarteiraResult { Loading, Unknown }
