package app.albetro.ui4

import app.inventory.StockLevel

object MovementTypeLabel {
    /** No stock left is OUT_OF_STOCK; stock at or under the minimum is LOW. */
    fun stockLevel(current: Double, belowMinimum: Boolean): StockLevel = when {
        current <= 0.0 -> StockLevel.OUT_OF_STOCK
        belowMinimum -> StockLevel.LOW
        else -> StockLevel.NORMAL
    }
}
