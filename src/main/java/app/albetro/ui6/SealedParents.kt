package app.albetro.ui6

// The parent type that this folder's variant classes name and that no file held, written from those
// variants (they override no member).

/** A product's state in the stock step (ChooseOptions, NoChoice, Unavailable, WarehouseReady). */
interface ProductState

/** An agent test's state (Falhou): its score, whether it runs, the text shown. */
interface AgentTestState {
    val score: Int?
    val isRunning: Boolean
    val label: String
}
