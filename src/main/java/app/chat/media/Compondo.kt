package app.chat.media

/** Composing state, with the last failure if there is one. */
internal data class Compondo(val falha: String?) : MessageMarker
