/*
 * Immutable screen state pairing a loading flag with a nullable PontoResultado reading.
 */
package app.kiosk

data class MeuPontoUi(
    val carregando: Boolean,
    val leitura: PontoResultado?,
)
