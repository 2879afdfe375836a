/*
 * Each text change for one credential field goes to the view model as a settings transform built
 * from the field's chave and the new value.
 */
package app.payments

import app.albetro.feature.payments.CampoDeCredencial
import app.albetro.feature.payments.PaymentsSettings

class CredentialFieldChangeHandler(
    private val viewModel: PaymentsViewModel,
    private val field: CampoDeCredencial,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateSettings(CredentialFieldCallbacks(field.chave, value, 0) as (PaymentsSettings) -> PaymentsSettings)
    }
}
