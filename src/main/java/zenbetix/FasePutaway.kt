package zenbetix

/** A fase da execução de uma tarefa de armazenagem: lê o bin, confirma o bin no servidor, feita. */
enum class FasePutaway {
    LE_BIN,
    LE_PRODUTO,
    FEITO,
}
