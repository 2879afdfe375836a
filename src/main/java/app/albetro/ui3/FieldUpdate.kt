package app.albetro.ui3

import app.albetro.feature.marketing.PoliticaDoPool
import app.albetro.feature.payments.PaymentsSettings

/**
 * Aplica um valor inteiro a um campo de [PoliticaDoPool] ou [PaymentsSettings],
 * ou compara o valor de uma entrada de mapa com ele.
 */
internal class FieldUpdate(
    private val kind: Int,
    private val value: Int?,
) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? {
        // Kinds 0 to 2 return a copy with that field set, null included; any other kind returns a
        // Boolean. A mismatched current type throws ClassCastException.
        return when (kind) {
            0 -> (current as PoliticaDoPool).copy(limite = value)
            1 -> (current as PaymentsSettings).copy(parcelas = value)
            2 -> (current as PaymentsSettings).copy(antecipacao = value)
            else -> (current as Map.Entry<*, *>).value == value
        }
    }
}
