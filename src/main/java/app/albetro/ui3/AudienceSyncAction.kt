/*
 * Runs one of two audience operations for a segment. Kind 0 syncs the segment, and any other kind
 * creates a lookalike. Both go through the view model's runWithLoading, keyed by the segment key
 * and given a failure message.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.AudienceSegment

/**
 * Audience sync and lookalike creation, selected by [kind].
 */
class AudienceSyncAction(
    private val handler: CampaignViewModel,
    private val segment: AudienceSegment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
    when (kind) {
        0 -> {
            val key = segment.key
            handler.runWithLoading(
                key,
                "Não consegui sincronizar este público no Meta.",
                LoadAudiencesJob(handler, key),
            )
        }
        else -> {
            val key = segment.key
            // Any kind other than 0 lands here, not just 1.
            handler.runWithLoading(
                key,
                "Não consegui criar o lookalike.",
                FetchAudiencesCoroutine(handler, key),
            )
        }
    }
}
}
