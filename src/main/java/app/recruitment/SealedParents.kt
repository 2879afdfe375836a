package app.recruitment

// The sealed parent that this package's classes name and no file holds, written from them
// (no members: they override none).

/** Estado da nota de uma movimentação de candidato ([SemNota] traz só a frase a mostrar). */
sealed interface NoteState
