package inbox

/** O que a caixa de entrada mostra: o esqueleto, o erro, a lista vazia ou a lista. */
enum class InboxPhase { CARREGANDO, ERRO, VAZIA, LISTA }
