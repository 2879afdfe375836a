package app.dashboard.ui

/** Seção do menu: nome + entradas. */
data class MenuSection(val title: String, val items: List<MenuItem>)
