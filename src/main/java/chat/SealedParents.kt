package chat

// The parent types that this folder's variant classes name and that no file held, written from those
// variants (they override no member).

/** A block of a chat message's text (Code, Prose). */
internal interface ChatBlock

/** An action a chat message offers (Enviar). */
internal interface ChatAction
