/*
 * Shows `ActivityContentLambda` inside the "Pareamento e prova do chip" card through
 * `activity.show`. It passes along the slot, the chips, the count and the current composer.
 */
package app.sms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.albetro.feature.centraldesms.CentralDeSmsActivity

/** Seção de pareamento e prova do chip. */
class PairingSectionContent(private val activity: CentralDeSmsActivity,
    private val simSlot: Int,
    private val chips: List<*>,
    private val pairingCount: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        activity.show("Pareamento e prova do chip") { ActivityContentLambda(activity, simSlot, chips, pairingCount).invoke(C0.p_2.of(currentComposer), 0) }
    }
}
