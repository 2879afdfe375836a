package app.albetro.ui3

/** Prazo escolhido na data [iso]. */
internal data class Em(val iso: String) : EscolhaDePrazo
