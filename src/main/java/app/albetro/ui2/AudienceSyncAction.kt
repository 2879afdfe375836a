/*
 * Calls AudienceRepository.run with the segment key, a failure message and a follow-up object
 * built from the same repository and the same key.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.AudienceSegment

class AudienceSyncAction(
	private val stateHolder: AudienceRepository,
	segment: AudienceSegment,
	private val caseIndex: Int
) : Function0<Unit> {
	private val segment: AudienceSegment = segment

	override fun invoke() {
		// Only 0 picks the Meta sync; any other index, negative included, takes the lookalike
		// branch.
		when (caseIndex) {
			0 -> {
				val key = segment.key
				stateHolder.run(
					key,
					"Não consegui sincronizar este público no Meta.",
					AjusteViewModel(
						stateHolder,
						key,
						null
					)
				)
			}
			else -> {
				val key = segment.key
				stateHolder.run(
					key,
					"Não consegui criar o lookalike.",
					ContactSectionContent(
						stateHolder,
						key,
						null
					)
				)
			}
		}
	}
}
