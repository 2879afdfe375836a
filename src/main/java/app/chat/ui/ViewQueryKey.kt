package app.chat.ui

/** A consulta que a lista mostra: a aba, a busca (sem espaços nas pontas) e a conexão escolhida. */
data class ViewQueryKey(val view: ConversationFilter, val query: String, val channelId: Int?)
