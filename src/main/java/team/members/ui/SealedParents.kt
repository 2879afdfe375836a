package team.members.ui

// The sealed parent that this package's classes name and no file holds, written from its callers
// (no members: the callers use none).

/** What a failed team action gives (TeamErrors.toTeamError): [Frase] or [PerguntaACompra]. */
sealed interface ErrorOutcome
