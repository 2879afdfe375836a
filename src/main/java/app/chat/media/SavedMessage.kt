package app.chat.media

import app.albetro.feature.chat.ServerMessage

/**
 * Deu certo: a mensagem já veio gravada pelo servidor.
 */
internal data class Gravada(
    val mensagem: ServerMessage,
) : ResultadoDoEnvio
