package app.albetro.telefonia

/** Um SMS que o CRM mandou enviar pelo chip [subId]. */
data class OutgoingSms(val subId: Int, val remoteMessageId: String, val to: String, val text: String)
