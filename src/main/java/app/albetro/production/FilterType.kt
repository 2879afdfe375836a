package app.albetro.production

/** O que o filtro da tela de câmeras mostra: todas, as avulsas (sem gravador) ou as de um gravador. */
enum class FilterType { ALL, STANDALONE, RECORDER }
