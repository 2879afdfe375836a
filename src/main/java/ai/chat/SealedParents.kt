package ai.chat

// The parent type that this folder's message content classes name and that no file held, written from
// those variants (Img, Txt; they override no member).

/** A message's content (Img, Txt). */
interface MessageContent
