package automations.state

import app.albetro.feature.automations.AvisoDoRegistro

/**
 * Um aviso do registro já com o estado convertido pra [EstadoAviso].
 */
data class AvisoNaFicha(
    val aviso: AvisoDoRegistro,
    val estado: EstadoAviso
)
