package app.chat.ui

/** Quem está digitando, com nome quando disponível, e se está gravando. */
data class Digitante(val nome: String?, val gravando: Boolean)
