package team.members.ui

/** Aviso da tela de equipe: título e texto. */
data class AvisoDaEquipe(
    val titulo: String,
    val texto: String,
)

/** The same notice under the name the jobs of this folder give it. */
typealias TeamNotice = AvisoDaEquipe
