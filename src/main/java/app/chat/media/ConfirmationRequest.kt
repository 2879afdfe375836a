package app.chat.media

import app.albetro.feature.chat.AvisoDeConfirmacao

/**
 * O servidor respondeu HTTP 202 pedindo confirmação antes de concluir o envio;
 * o chamador mostra o [aviso] ao operador.
 */
internal data class PedeConfirmacao(
    val aviso: AvisoDeConfirmacao,
) : ResultadoDoEnvio
