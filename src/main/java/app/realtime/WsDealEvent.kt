/*
 * Deal event with its type, deal id and optional from and to columns.
 */
package app.realtime

data class WsDealEvent(
    val type: String,
    val dealId: Long?,
    val fromColumnId: Long?,
    val toColumnId: Long?,
)
