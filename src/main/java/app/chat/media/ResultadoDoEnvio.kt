package app.chat.media

/** O que o servidor respondeu ao envio: a mensagem gravada ([Gravada]) ou o pedido de confirmação ([PedeConfirmacao]). */
internal sealed interface ResultadoDoEnvio
