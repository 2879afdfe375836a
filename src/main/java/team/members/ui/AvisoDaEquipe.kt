package team.members.ui

/** Aviso da tela de equipe: título e texto. */
internal data class AvisoDaEquipe(
    val titulo: String,
    val texto: String,
)
