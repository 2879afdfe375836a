package app.albetro.update

/** O que a conferência do SHA-256 do APK baixado diz: confere, diverge, ou não há hash para provar. */
enum class ResultadoDoSha256 { CONFERE, DIVERGE, SEM_PROVA }
