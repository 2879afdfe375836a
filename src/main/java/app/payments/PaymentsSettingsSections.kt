/*
 * Draws one titled settings section picked by kind: 0 for configuration, 1 for notifications and
 * policy, and any other value for the public page theme. Each branch shows an uppercase label,
 * then a Section whose body is a PaymentsSettingsSectionBody given the same settings and callbacks
 * plus the index 0, 1 or 2.
 */
package app.payments

import C0.p_2
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.ui4.Section
import app.albetro.ui4.UppercaseLabel

class PaymentsSettingsSections(
    val settings: PaymentsSettings,
    val callbacks: PaymentsViewModel,
    val kind: Int,
) : (h0.b_2, p_2, Int) -> Unit {

    override fun invoke(scope: h0.b_2, composer: p_2, changed: Int) {
        // Returns without drawing when changed and 0x11 equals 16 and D() is true, as with changed
        // 0x10.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        when (kind) {
            0 -> {
                UppercaseLabel("Configuração", composer, 6)
                Section(
                    K0.f_2.b(-388666933, PaymentsSettingsSectionBody(settings, callbacks, 0), composer),
                    composer,
                    6,
                )
            }

            1 -> {
                UppercaseLabel("Notificações & política", composer, 6)
                Section(
                    K0.f_2.b(-212338676, PaymentsSettingsSectionBody(settings, callbacks, 1), composer),
                    composer,
                    6,
                )
            }

            else -> {
                UppercaseLabel("Tema da página pública", composer, 6)
                Section(
                    K0.f_2.b(-36010419, PaymentsSettingsSectionBody(settings, callbacks, 2), composer),
                    composer,
                    6,
                )
            }
        }
    }
}
