/*
 * Pairs a ProbeVerdict with PontoSettings, which may be null.
 */
package app.kiosk

import app.albetro.feature.ponto.PontoSettings

internal data class Sonda(
    val veredito: ProbeVerdict,
    val settings: PontoSettings?,
)
