package app.albetro.common

/** As listas do armazém que mostram um estado vazio com dica. */
enum class ListKind {
    CONTAGEM,
}
