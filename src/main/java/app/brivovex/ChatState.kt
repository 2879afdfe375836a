package app.brivovex

/** Um item de estado mostrado com o seu tom (statusItem, plainItem): o texto e a cor que o acompanha. */
data class ChatState(val texto: String, val tom: StatusTone)
