package app.albetro.ui9

import androidx.compose.foundation.lazy.LazyListScope
import app.albetro.ui.components.SettingsCard

/**
 * Each of the three cards gets the full leads list. Only the last argument differs: 0, 1 or 2.
 */
internal fun LazyListScope.trashSections(leads: List<TrashedLead>, viewModel: TrashViewModel) {
    item {
        SettingsCard {
            TrashedItemsList(leads, viewModel, 0)
        }
    }
    item {
        SettingsCard {
            TrashedItemsList(leads, viewModel, 1)
        }
    }
    item {
        SettingsCard {
            TrashedItemsList(leads, viewModel, 2)
        }
    }
}
