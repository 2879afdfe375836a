/*
 * Carries a refusal message as a form state, with a labelled toString.
 */
package zalbetec

import common.CampaignFormState

internal data class ReceivingRefused(val message: String) : CampaignFormState() {
    override fun toString(): String = "Recusado(mensagem=$message)"
}
