package app.albetro.ui3

// The parent types that this folder's variant classes name and that no file held, written from those
// variants (the members they override only).

/** A publish's phase (Erro, Rejection). */
interface PublishPhase

/** A creative job's outcome (ReadyUrl, Failed). */
interface CreativeOutcome

/** An item with a deadline, ordered by it (Native, Google). */
interface EntregavelDatado {
    val ordem: Long
}

/** An action on a media piece (Impulsionar). */
interface MediaAction

/** A suggested signature (Instagram, Interessados). */
interface AssinaturaSugerida

/** A media suggestion (Video). */
interface MediaSuggestion

/** A deadline choice (Em). */
interface EscolhaDePrazo

/** A suggested action (PausarCampanha). */
interface AcaoSugerida

/** A protection target (ProtecaoGoogle). */
interface EmptyMarker

/** An ad proposal's state (Pronta). */
interface PropostaDoAnuncioState

/** What a campaign's button asks of it (CampaignStatusAction, DelegatingLambda). */
enum class CampaignAction { Send, Pause, Resume }
