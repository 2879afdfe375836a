package app.albetro.flow

// The parent type that this folder's variant classes name and that no file held, written from those
// variants (they override no member).

/** What an internal call opens to (`InternalCallsUiState.route`): `Recording`, `DetailOnly` or `RoomCallId`. */
interface InboxState
