package app.albetro.ui2

/** Rota interna do app, indicada por [path]. */
internal data class RotaInterna(val path: String) : MarketingActionResult
