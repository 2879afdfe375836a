/*
 * Returns a copy of a GeneralForm with one field set to source.value, chosen by kind. Any kind
 * other than 0 to 2 sets defaultCountryCode.
 */
package app.albetro.ui9

class OrderFieldUpdater(private val source: AttributionScreenEffect, private val kind: Int) : (GeneralForm) -> GeneralForm {
    override fun invoke(form: GeneralForm): GeneralForm {
        return when (kind) {
            0 -> form.copy(language = source.value)
            1 -> form.copy(currency = source.value)
            2 -> form.copy(dateFormat = source.value)
            else -> form.copy(defaultCountryCode = source.value)
        }
    }
}
