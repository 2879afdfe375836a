/*
 * Writes one text field of the detail form, picked by the index given at construction, and is used
 * as a String callback.
 */
package app.albetro.ui6

class FieldUpdater(private val viewModel: DetailViewModel, private val index: Int) : (String) -> Unit {
    override fun invoke(v: String) {
        // Each edit also clears erroDeValidacao, so a shown validation error goes away as soon as
        // the value changes.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            form = viewModel.uiState.value.form.let { form ->
                when (index) {
                    0 -> form.copy(description = v)
                    1 -> form.copy(gtin = v)
                    2 -> form.copy(weight = v)
                    3 -> form.copy(height = v)
                    4 -> form.copy(width = v)
                    5 -> form.copy(unit = v)
                    6 -> form.copy(name = v)
                    7 -> form.copy(sku = v)
                    8 -> form.copy(price = v)
                    9 -> form.copy(stock = v)
                    // Any index outside 0 to 10 falls through to the else branch and sets brand.
                    10 -> form.copy(category = v)
                    else -> form.copy(brand = v)
                }
            },
            erroDeValidacao = null,
        )
    }
}
