package app.inventory

// The parent types that this folder's variant classes name and that no file held, written from those
// variants (they override no member but toString).

/** A stock adjustment's choice (ApprovalSuccess, ApprovalRejection). */
interface AdjustmentChoice

/** A load's result (NullSink, LoadFailure). */
interface LoadResult

/** The reading of the user's permissions (Lida, ToggleState). */
interface InventoryEvent
