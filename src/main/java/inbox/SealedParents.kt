package inbox

// The parent type that this folder's message classes name and that no file held, written from them
// (they override no member of it).

/** A message the inbox shows after an action (ErrorMessage, SuccessMessage). */
interface InboxMessage
