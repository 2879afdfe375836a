package app.albetro.realtime

// ── Leitura em lote ──────────────────────────────────────────────────────
data class WsLeituraEmLote(
    val chatId: Long,
    val upToMessageId: Long,
    val readerUserId: String
)
