/*
 * Function object whose index picks the screen: 0 calls OnboardingScreens.SetupWelcome and any
 * other index calls SetupSteps. The companion holds shared instances for 0 and 1.
 */
package onboarding

import C0.p_2
import app.albetro.ui4.OnboardingScreens

class OnboardingItemLambda(val index: Int) :
    Function3<h0.b_2, p_2, Int, Unit> {
    override fun invoke(item: h0.b_2, composer: p_2, changed: Int) {
        when (index) {
            0 -> {
                // This skips only when changed masked by 0x11 equals 16 (16 qualifies, 17 does
                // not) and composer.D() is true.
                if ((changed and 0x11) == 16 && composer.D()) composer.Q()
                else OnboardingScreens.SetupWelcome(0, composer)
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) composer.Q()
                else OnboardingScreens.SetupSteps(0, composer)
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_FIRST = OnboardingItemLambda(0)

        @JvmField
        val ITEM_SECOND = OnboardingItemLambda(1)
    }
}
