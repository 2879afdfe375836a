package app.albetro.chat

import app.albetro.core.push.BeaconDaAbertura

/**
 * Envia o beacon de abertura ao servidor; falhas são ignoradas.
 */
internal suspend fun sendBeaconOpened(beacon: BeaconDaAbertura) {
    // runCatching also swallows CancellationException, so cancellation does not propagate from
    // here.
    runCatching {
        RumClient.api.sendBeacon(beacon)
    }
}
