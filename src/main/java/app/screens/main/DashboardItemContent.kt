/*
 * Renders a bold "Dashboard" text with size e6_2.h(28) through d4_2.b, forwarding the composer and
 * fixed integer flags. It draws only when the skip test fails.
 */
package app.screens.main

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import I5.e6_2
import app.composables.b_2
import app.ui.d4_2

object DashboardItemContent : Function3<b_2, p_2, Int, Unit> {
    override fun invoke(item: b_2, composer: p_2, changed: Int) {
        // Skips the item when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.D()) {
            // Example: changed = 0x10 masks to 16, so Q() runs if D() is true; changed = 0x11
            // masks to 17 and draws.
            composer.Q()
        } else {
            d4_2.b(
                "Dashboard", null, 0L, e6_2.h(28), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199686, 0, 131030
            )
        }
    }

}
