package app.albetro.telemetry

/**
 * O envio da telemetria pendente que a volta ao app pede. A árvore não guarda fila de telemetria
 * (os beacons de abertura saem na hora, por ReguaDaAberturaDoChat), então não há o que enviar.
 */
object TelemetryFlusher {
    suspend fun flush(force: Boolean) = Unit
}
