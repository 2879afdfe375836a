package app.albetro.ui4

import app.chat.ui.ChatFilter
import app.chat.ui.ViewFilters
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

// As quatro primeiras abas ligam uma flag; as de canal fixam o canal.
internal fun channelPreset(kind: ChatFilter): ViewFilters = when (kind) {
    // Todas sets no field, so the view uses the ViewFilters defaults.
    ChatFilter.Todas      -> ViewFilters()
    // Each tab sets exactly one field, and flags go in as the string "true", not a Boolean.
    ChatFilter.Completas  -> ViewFilters(complete = "true")
    ChatFilter.Favoritas  -> ViewFilters(favorites = "true")
    ChatFilter.Hot        -> ViewFilters(hot = "true")
    ChatFilter.Vendas     -> ViewFilters(sales = "true")
    // Channel tabs set only the channel key, never a flag.
    ChatFilter.WhatsApp   -> ViewFilters(channel = "whatsapp_web")
    ChatFilter.Instagram  -> ViewFilters(channel = "instagram")
    ChatFilter.ML         -> ViewFilters(channel = "mercadolivre")
    ChatFilter.SMS        -> ViewFilters(channel = "sms")
    ChatFilter.IMessage   -> ViewFilters(channel = "imessage")
    ChatFilter.Ligacoes   -> ViewFilters(channel = "call")
}

/** Falha se o encoder não for do formato Json. */
fun Encoder.requireJsonEncoder() {
    // Throws IllegalStateException for any non-Json encoder, so call it before anything is
    // written.
    if (this !is JsonEncoder) throw IllegalStateException(
        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${this::class}"
    )
}

/** Devolve o decoder como [JsonDecoder]; falha se não for do formato Json. */
fun Decoder.requireJsonDecoder(): JsonDecoder = this as? JsonDecoder
    ?: throw IllegalStateException(
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${this::class}"
    )
