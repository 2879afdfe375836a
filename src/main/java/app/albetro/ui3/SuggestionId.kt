package app.albetro.ui3

/** Chave de uma proposta do piloto, "kind:id". */
typealias SuggestionId = String
