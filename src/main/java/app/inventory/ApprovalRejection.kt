/*
 * An AdjustmentChoice holding a motivo string, printed as Recusado(motivo=...).
 */
package app.inventory

data class ApprovalRejection(val motivo: String) : AdjustmentChoice {
    override fun toString(): String = "Recusado(motivo=$motivo)"
}
