package team.members.ui

/** Para quem vão os itens de um membro desativado; [MemberId] é um dos destinos. */
sealed interface TransferTarget
