package app.delivery

import app.albetro.core.push.BeaconDaAbertura

/** Envia o beacon de abertura; falhas são ignoradas. */
suspend fun sendBeaconAberturaSuspend(abertura: BeaconDaAbertura) {
	// Catches Throwable, so failures while getting beaconApi are swallowed too.
	try {
		val api = CycleCountLoadResult.beaconApi.value
		api.sendBeacon(abertura)
	} catch (ignored: Throwable) {
		// Falha no envio é ignorada.
	}
}
