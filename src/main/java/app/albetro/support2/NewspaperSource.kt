package app.albetro.support2

import kotlin.math.roundToLong

/** Valor de uma linha em centavos: preço unitário em reais × quantidade (nula conta como 1). */
object NewspaperSource {
    fun scaleByQuantity(unit: Double, quantity: Double?): Long = (unit * (quantity ?: 1.0) * 100).roundToLong()
}
