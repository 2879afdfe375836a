package wms

// The parent types that this folder's variant classes name and that no file held, written from those
// variants (they override no member).

/** A variance's approval status (Aguardando). */
interface ApprovalStatus

/** A receiving load's result (Aplicado). */
interface ReceivingLoadAction

/** A variance decision's result (Recusada). */
interface VarianceDecisionResult
