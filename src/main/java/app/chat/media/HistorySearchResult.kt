package app.chat.media

/** Como terminou a busca de uma mensagem no histórico ([ChatViewModel.loadHistoryUntil]). */
enum class HistorySearchResult { ACHOU, ACABOU_O_HISTORICO, PASSOU_DO_TETO, FALHOU }
