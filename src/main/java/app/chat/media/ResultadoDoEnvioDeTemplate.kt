package app.chat.media

/** O que o servidor respondeu ao envio de um template ([NaoEnviado] quando não foi enviado). */
internal sealed interface ResultadoDoEnvioDeTemplate
