package app.albetro.ui6

/** O tipo de catálogo que as estatísticas descrevem: o mestre, o da loja, ou indeterminado. */
internal enum class CatalogType { CATALOGO_MESTRE, CATALOGO_DA_LOJA, INDETERMINADA }

/** Uma contagem com separador de milhar ("1.234"); nula fica nula. */
internal fun Int?.mil(): String? = this?.let { String.format(java.util.Locale("pt", "BR"), "%,d", it) }
