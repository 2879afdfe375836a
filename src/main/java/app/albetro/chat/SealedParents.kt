package app.albetro.chat

// The parent types that this folder's state classes name and that no file held, written from them
// (they override no member of them).

/** A run's state: composing (ComposeFailure), failed (RunFailure) or generating (RunIdState). */
interface RunStatus

/** A phrase that was kept as written (Parcial). */
interface PhraseState

/** A phrase that was not sent (NaoEnviado). */
interface PhraseVariant
