package app.team.ui

// Sealed parents that this package's classes name and no file holds, written from their callers
// (no members: the callers use none).

/** Texto de retorno de uma ação: [Frase] ou [PerguntaACompra] (TeamFeedback.resultFromError). */
sealed interface TextItem

/** Referência a um membro ([Membro]); app/tags/OrgRoleFormCallback guarda uma num estado. */
sealed interface MemberRef

/** Resultado da carga dos convites; [LoadFailure] guarda a frase da falha. */
sealed interface InviteLoadResult

/** Leitura da carteira de quem sai: [AjusteOk] antes de ler, [WalletReadState] já lida. */
sealed interface AjusteTipo

/** Carteira ainda não lida (o valor a que TeamStateLoader volta antes de cada leitura). */
data object AjusteOk : AjusteTipo
