/*
 * Waits for the first KeyedEvents pair whose first element equals cacheSource and returns its
 * second value.
 */
package app.albetro.finance

import app.albetro.events.KeyedEvents
import kotlinx.coroutines.flow.first

suspend fun consultarAprovacao(
    cacheSource: String
): String {
    val par = KeyedEvents.events.first { comparaAcao(it, cacheSource) }
    return par.second
}
