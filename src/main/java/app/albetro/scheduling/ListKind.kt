package app.albetro.scheduling

/** As listas do painel do portão; [label] completa "carregar …" na frase de erro de cada uma. */
enum class ListKind(val label: String) {
    PATIO("o pátio"),
    ROMANEIOS("os romaneios"),
    COLETAS("as coletas"),
    ELEGIVEIS("os envios prontos"),
    RECEBIMENTOS("os recebimentos"),
    CROSS_DOCK("o cross-dock"),
}
