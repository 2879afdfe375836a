package app.brivovex

/** O mesmo tom de status que status.Severity. */
typealias StatusTone = status.Severity

/** The same tone under the name the piece states use. */
typealias TextTone = status.Severity
