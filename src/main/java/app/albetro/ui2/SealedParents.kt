package app.albetro.ui2

// The parent types that this folder's variant classes name and that no file held, written from those
// variants (they override no member).

/** A marketing queue action's result (AbrirUrl, PausarCampanha, ProtecaoGoogle, RotaInterna). */
interface MarketingActionResult

/** A link's state (Pronta). */
interface LinkState

/** A post edit's state (Erro; LazyItemContent's source). */
interface EditState
