package chat

/** Uma opção oferecida pela ponte: o rótulo mostrado e o payload enviado ao escolher. */
data class BridgeOption(val label: String, val payload: String)
