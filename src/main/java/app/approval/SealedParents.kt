package app.approval

// The parent types that this folder's state classes name and that no file held, written from those
// variants (they override no member).

/** A count's variance approval (AwaitingApprovalState, ApprovedState, FailedState). */
sealed interface ApprovalState

/** What applying the balance came to (AppliedState). */
sealed interface ApplyResult
