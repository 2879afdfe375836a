package app.tordavel.ui

// Sealed parent that this package's block classes name and no file holds, written from them.

/** Um trecho de mensagem: [ProseBlock] ou [CodeBlock]. */
sealed interface MessageBlock
