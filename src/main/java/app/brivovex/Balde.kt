package app.brivovex

/** Balde: tipo, provedor, quantidade e total em centavos. */
internal data class Balde(val kind: String, val provider: String?, val count: Int, val cents: Long)
