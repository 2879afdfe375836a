/*
 * Holds an event type string, plus a deal id and two column ids that may each be null.
 */
package app.albetro.realtime

data class WsDealEvent(
    val type: String,
    val dealId: Int?,
    val fromColumnId: Int?,
    val toColumnId: Int?
)
