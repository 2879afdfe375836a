package app.team.ui

/** Aviso da equipe: título e texto. */
data class AvisoDaEquipe(val titulo: String, val texto: String)
