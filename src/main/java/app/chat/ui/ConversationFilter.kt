package app.chat.ui

/**
 * As abas de filtro da caixa de entrada, na ordem dos chips; cada uma diz o que vai na consulta
 * de `api/conversations/unified` ([ViewFilters]: as flags vão como a string "true").
 */
enum class ConversationFilter(val label: String, val filters: ViewFilters) {
    ALL("Todas", ViewFilters()),
    UNREAD("Não lidas", ViewFilters(unread = "true")),
    FAVORITES("Favoritas", ViewFilters(favorites = "true")),
    QUENTES("Quentes", ViewFilters(quentes = "true")),
    VENDAS("Vendas", ViewFilters(vendas = "true")),
    WHATSAPP("WhatsApp", ViewFilters(channel = "whatsapp_web")),
    INSTAGRAM("Instagram", ViewFilters(channel = "instagram")),
    ML("Mercado Livre", ViewFilters(channel = "mercadolivre")),
    SMS("SMS", ViewFilters(channel = "sms")),
    IMESSAGE("iMessage", ViewFilters(channel = "imessage")),
    LIGACOES("Ligações", ViewFilters(channel = "call")),
}
