/*
 * Builds a proposal body from the editor's state holders and hands it to onSubmit each time the
 * saver is invoked as a function. Whether proposalId is set decides the clearable flag, which
 * every trimOrNull call and the freight rule receive.
 */
package app.ui.state

import C0.e0_2
import app.albetro.feature.proposals.ProposalCreateBody
import app.albetro.feature.proposals.ProposalItemPayload

/**
 * Only contact is fixed at construction; every other field is read from its holder inside invoke,
 * so each call reflects the latest edits.
 */
internal class ProposalSaver(
    private val proposalId: Int?,
    private val onSubmit: (ProposalCreateBody) -> Unit,
    private val contact: String,
    private val title: e0_2<String>,
    private val customerId: e0_2<Int?>,
    private val notes: e0_2<String>,
    private val items: e0_2<List<ProposalItemPayload>>,
    private val freightText: e0_2<String>,
    private val introduction: e0_2<String>,
    private val observations: e0_2<String>,
    private val termsAndConditions: e0_2<String>,
    private val footerText: e0_2<String>,
    private val paymentCondition: e0_2<String>,
    private val paymentMethod: e0_2<String>,
) : () -> Unit {
    override fun invoke() {
        // True when editing an existing proposal rather than creating one.
        val clearable = proposalId != null
        // Items get sortOrder from list position, so items a, b, c are sent as 0, 1, 2. A blank
        // freight field sends 0.0 only when editing; when creating, the parsed value is sent.
        onSubmit(
            ProposalCreateBody(
                title = title.value.trim(),
                customerId = customerId.value,
                contact = contact,
                notes = notes.value.trimOrNull(clearable),
                items = items.value.mapIndexed { index, it -> it.copy(sortOrder = index) },
                // Parse the masked text back to a number; a blank field while editing sends 0.0.
                shippingCost = freightText.value.parseBrlNumber()
                    .let { v -> if (clearable && freightText.value.isBlank()) 0.0 else v },
                introduction = introduction.value.trimOrNull(clearable),
                observations = observations.value.trimOrNull(clearable),
                termsAndConditions = termsAndConditions.value.trimOrNull(clearable),
                footerText = footerText.value.trimOrNull(clearable),
                paymentCondition = paymentCondition.value.trimOrNull(clearable),
                paymentMethod = paymentMethod.value.trimOrNull(clearable),
            )
        )
    }
}
