package app.brivovex

/** O mesmo tom de status que status.Severity. */
typealias StatusTone = status.Severity
