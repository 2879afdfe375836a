package app.ponto

/** Abas da tela do ponto, na ordem em que aparecem. */
internal enum class PontoTab { COLABORADORES, ESPELHO, AJUSTES }
