/*
 * Turns per-platform store reads into a Leitura holding the stores kept and a message for the
 * first failed read.
 */
package ui.composable.lambda

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.logisticsnotifications.EcommercePlatformInfo
import app.albetro.feature.logisticsnotifications.EcommerceStoreSettings

internal object StoreReader {
    /**
     * A store counts only with a token and one of these statuses; a null status never matches.
     */
    private val CONNECTED_STATUSES = setOf("connected", "degraded")

    fun readStores(leituras: List<Pair<EcommercePlatformInfo, Result<EcommerceStoreSettings?>>>): Leitura {
        val stores = leituras
            .mapNotNullTo(ArrayList()) { (_, reading) -> reading.getOrNull()?.takeIf { it.hasToken == true && (it.status ?: "") in CONNECTED_STATUSES } }
        // Only the first failure is reported: if the second and third platforms fail, the message
        // names the second, by name or else by id.
        val failure = leituras.firstOrNull { (_, reading) -> reading.isFailure }
        val error = failure?.let { (platform, reading) ->
            val cause = reading.exceptionOrNull()!!
            PorQueFalhou.descrever(cause, "ler a loja " + (platform.name ?: platform.id))
        }
        return Leitura(stores, error)
    }
}
