package app.ui.state

import C0.e0_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.proposals.ProposalItemPayload
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads one saved proposal, mapping the proposal fields and its line items into
 * the editor's state.
 */
internal class ProposalDetailLoader(
    private val proposalId: Int?,
    private val title: e0_2<String>,
    private val observations: e0_2<String>,
    private val introduction: e0_2<String>,
    private val termsAndConditions: e0_2<String>,
    private val footerText: e0_2<String>,
    private val notes: e0_2<String>,
    private val paymentCondition: e0_2<String?>,
    private val paymentMethod: e0_2<String?>,
    private val shippingCost: e0_2<String>,
    private val validUntil: e0_2<String?>,
    private val customerId: e0_2<Int?>,
    private val items: e0_2<List<ProposalItemPayload>>,
    private val isLocked: e0_2<Boolean>,
    private val customerName: e0_2<String?>,
    private val loading: e0_2<Boolean>,
    private val loadError: e0_2<String?>,
) {
    suspend fun load() {
        // A null id returns here, before the loading flag is cleared, so loading is left unchanged
        // for a new proposal.
        val id = proposalId ?: return
        // A failed fetch leaves the fields as they were, sets loadError and locks the editor, so a
        // proposal whose status is unknown is not saved over; loading is still cleared below.
        runCatching { ApiClient.proposals.getProposal(id) }.onFailure { e ->
            if (e is CancellationException) throw e
            loadError.value = PorQueFalhou.descrever(e, "carregar a proposta")
            isLocked.value = true
        }.getOrNull()?.let { p ->
            title.value = p.title ?: ""
            observations.value = p.observations ?: ""
            introduction.value = p.introduction ?: ""
            termsAndConditions.value = p.termsAndConditions ?: ""
            footerText.value = p.footerText ?: ""
            notes.value = p.notes ?: ""
            paymentCondition.value = p.paymentCondition
            // A blank payment method is stored as null, the same as an absent one.
            paymentMethod.value = p.paymentMethod?.takeIf { it.isNotBlank() }
            // Shipping cost omitted when zero / not set.
            shippingCost.value = p.shippingCost?.toDouble()
                ?.takeIf { it > 0.0 }
                ?.let { String.format("%.2f", it).replace('.', ',') }
                ?: ""
            validUntil.value = p.validUntil
            customerId.value = p.customerId?.toInt()
            // Items are mapped in their saved order.
            items.value = (p.items ?: emptyList()).sortedBy { it.sortOrder }.map {
                // Missing item fields get defaults: unit "UN", quantity 1.0, unit price 0,
                // discount 0.0.
                ProposalItemPayload(
                    productId = it.productId?.toInt(),
                    description = it.description ?: "",
                    sku = it.sku,
                    unit = it.unit ?: "UN",
                    quantity = it.quantity ?: 1.0,
                    unitPrice = it.unitPrice ?: 0,
                    discount = it.discount ?: 0.0,
                    sortOrder = it.sortOrder ?: 0,
                )
            }
            // Any status other than draft locks the proposal from editing.
            isLocked.value = p.status != null && p.status != "draft"
            customerName.value = p.customer?.name
        }
        // Reached after both a successful and a failed fetch, so the spinner always stops once an
        // id is present.
        loading.value = false
    }
}
