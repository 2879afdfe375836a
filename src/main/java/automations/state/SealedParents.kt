package automations.state

// The parent types that this folder's variant classes name and that no file held, written from those
// variants (they override no member).

/** Why an automation did not fire (PorQueNaoDisparou, ConditionalLinkState). */
interface NaoDisparoMotivo

/** A failure told by its phrase (Falhou). */
interface FalhaFrase

/** The runs' status filter (AutomationRunsUiState, the runs' loaders), built as app/automations/runs' AutomationStatusFilter. */
typealias RunStatusFilter = app.automations.runs.AutomationStatusFilter

/** The avisos read (AvisosState, shown as "Lida"). */
interface ConversationFilterParams
