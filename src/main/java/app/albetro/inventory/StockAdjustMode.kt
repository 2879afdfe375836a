package app.albetro.inventory

import kotlin.math.abs

/** The kind of a stock adjust: its label, the movement type sent, and the delta a typed quantity gives. */
enum class StockAdjustMode(val label: String, val movementType: String) {
    ADJUST("Ajuste", "adjust"),
    ENTRY("Entrada", "receive"),
    EXIT("Saída", "ship");

    /** Ajuste sends the quantity as typed (signed); Entrada adds it and Saída takes it away. */
    fun delta(typed: Double): Double = when (this) {
        ADJUST -> typed
        ENTRY -> abs(typed)
        EXIT -> -abs(typed)
    }
}
