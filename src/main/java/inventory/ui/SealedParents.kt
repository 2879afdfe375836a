package inventory.ui

// The parent types that this folder's variant classes name and that no file held, written from those
// variants (they override no member).

/** A stock adjustment's result (Falhou). */
interface ResultadoAjuste

/** The reading of the user's permissions (Lida). */
interface LeituraDasPermissoes

/** A route's status (Recusado). */
interface StatusRota
