package app.chat.ui

/**
 * Filtros de visualização.
 */
data class ViewFilters(
  val channel: String? = null,
  val unread: String? = null,
  val favorites: String? = null,
  val quentes: String? = null,
  val vendas: String? = null,
)
