/*
 * Holds one grouped total with its kind, label, optional provider, count and cents.
 */
package app.albetro.finance

internal data class Balde(val kind: String, val rotulo: String, val provider: String?, val count: Int, val cents: Long)
