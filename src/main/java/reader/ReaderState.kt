package reader

/** A porta de uma área do app, lida das permissões do usuário: lendo, aberta, fechada ou a leitura falhou. */
enum class ReaderState { LENDO, ABERTA, FECHADA, FALHOU }
