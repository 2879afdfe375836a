package cobrar

// The parent type that this folder's charge messages name and that no file held, written from those
// variants (AlreadyCharged, ChargeAction, built by pendingChargeMessage; they override no member).

/** The message about the order pending in a conversation (AlreadyCharged, ChargeAction). */
interface ChargeMessage
