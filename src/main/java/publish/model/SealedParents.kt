package publish.model

// The parent type that Falhou names and that no file held, written from it (it overrides no member).

/** A publish job's result (Falhou). */
interface PublishResult
