/*
 * An AdjustmentChoice wrapping a StockAdjustBody, which toString prints inside Pronto(body=...).
 */
package app.inventory

import app.albetro.feature.inventory.StockAdjustBody

data class ApprovalSuccess(val body: StockAdjustBody) : AdjustmentChoice {
    override fun toString(): String = "Pronto(body=$body)"
}
