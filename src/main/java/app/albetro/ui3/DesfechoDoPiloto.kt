package app.albetro.ui3

/** Desfecho do piloto: um aviso ou um erro. */
internal data class DesfechoDoPiloto(val aviso: String?, val erro: String?)
