/*
 * Holds a confirmed receiving's message and optional supplier name as a form state.
 */
package zalbetec

import common.CampaignFormState

internal data class ReceivingConfirmed(val message: String, val supplierName: String?) : CampaignFormState() {
    override fun toString(): String = "Confirmado(mensagem=$message, fornecedor=$supplierName)"
}
