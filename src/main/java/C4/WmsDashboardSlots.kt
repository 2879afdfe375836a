package C4

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import I5.e6_2
import app.ui.d4_2

/**
 * Composable content slots of the WMS dashboard, told apart by [variant]:
 * 0 is the "WMS" header item, any other value is the label of the retry button.
 */
class WmsDashboardSlots(val variant: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (variant) {
            0 -> {
                // The casts throw ClassCastException unless composer is a p_2 and changed is a
                // Number.
                val currentComposer = composer as p_2
                // Example: flags 16 mask to 16 and allow skipping; flags 17 mask to 17 and redraw.
                val changedFlags = (changed as Number).toInt()
                // Nothing changed and the composer may skip: keep the group as it is
                if ((changedFlags and 0x11) == 16 && currentComposer.D()) {
                    currentComposer.Q()
                } else {
                    d4_2.b(
                        "WMS", null, 0L, e6_2.h(28), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, currentComposer, 199686, 0, 131030
                    )
                }
            }
            else -> {
                // Every variant other than 0, not just 1, shows the retry label.
                val currentComposer = composer as p_2
                val changedFlags = (changed as Number).toInt()
                // Nothing changed and the composer may skip: keep the group as it is
                if ((changedFlags and 0x11) == 16 && currentComposer.D()) {
                    currentComposer.Q()
                } else {
                    d4_2.b(
                        "Tentar de novo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, currentComposer, 6, 0, 131070
                    )
                }
            }
        }
    }

    /**
     * Shared instances; the class holds only variant, so these two can be reused.
     */
    companion object {
        @JvmField
        val HEADER = WmsDashboardSlots(0)

        @JvmField
        val RETRY_LABEL = WmsDashboardSlots(1)
    }
}
