/*
 * Fills the settings options menu with one clickable Surface per value from SettingsOptions,
 * picking the list by kind. Every entry pairs a LabelTextContent label with a SelectOptionAction.
 * That action gets the view model, the menu's dismiss callback, the value and the same number as
 * the label, from 0 to 3 depending on the branch.
 */
package app.albetro.ui9

import androidx.compose.runtime.Composer
import app.albetro.chat.ServiceProvider
import app.carrier.CarrierDialogContent
import app.runtime.ComposableLambdaFactory
import app.ui.Surface

/** Itens do menu de opções: 0 idiomas, 1 fusos por região, 2 moedas, demais formatos de data. */
class OptionSelectHandler(
    private val viewModel: SettingsViewModel,
    private val kind: Int,
) : Function3<Function0<Unit>, Composer?, Int, Unit> {
    override fun invoke(dismiss: Function0<Unit>, composer: Composer?, changed: Int) {
        when (kind) {
        0 -> {
            for (language in SettingsOptions.LANGUAGES) {
                // With three languages this loop emits three Surfaces in list order; an empty list
                // emits none.
                Surface(ComposableLambdaFactory.create(1380514970, LabelTextContent(language, 0), composer),
                    SelectOptionAction(viewModel, dismiss, language, 0),
                    null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
        1 -> {
            // Regions come in the order of TIMEZONE_GROUPS, and each header is drawn directly
            // above its own zones.
            for ((region, tzs) in SettingsOptions.TIMEZONE_GROUPS) {
                // Cabeçalho da região: item desabilitado.
                Surface(ComposableLambdaFactory.create(-582670356, CarrierDialogContent(region, 4), composer),
                    ServiceProvider(8),
                    null, null, null, false, null, null, null, composer, 196662, 476)
                for (tz in tzs) {
                    Surface(ComposableLambdaFactory.create(-1121753362, LabelTextContent(tz, 1), composer),
                        SelectOptionAction(viewModel, dismiss, tz, 1),
                        null, null, null, false, null, null, null, composer, 6, 508)
                }
            }
        }
        2 -> {
            for (currency in SettingsOptions.CURRENCIES) {
                Surface(ComposableLambdaFactory.create(-1624456478, LabelTextContent(currency, 2), composer),
                    SelectOptionAction(viewModel, dismiss, currency, 2),
                    null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
        else -> {
            // Every kind other than 0, 1 or 2, including negative values, lands here, so an
            // unexpected kind shows date formats rather than nothing.
            for (fmt in SettingsOptions.DATE_FORMATS) {
                Surface(ComposableLambdaFactory.create(-285964223, LabelTextContent(fmt, 3), composer),
                    SelectOptionAction(viewModel, dismiss, fmt, 3),
                    null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
        }
    }
}
