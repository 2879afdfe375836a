package app.ponto

/** Seções do painel do ponto, chaves do mapa de falhas. */
object AdminSection {
    const val COLABORADORES = "colaboradores"
    const val AJUSTES = "ajustes"
}
