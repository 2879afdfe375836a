package app.albetro.ui9

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.albetro.feature.settings.TrashResponse
import app.albetro.ui9.SettingsContent as SettingsCard

/**
 * One card per kind of trashed item, each with its own list: deals (0), chats (1) and customers (2).
 */
internal fun LazyListScope.trashSections(trash: TrashResponse, viewModel: TrashViewModel) {
    item {
        SettingsCard {
            TrashedItemsList(trash.deals.orEmpty(), viewModel, 0)(C0.p_2.of(currentComposer), 0)
        }
    }
    item {
        SettingsCard {
            TrashedItemsList(trash.chats.orEmpty(), viewModel, 1)(C0.p_2.of(currentComposer), 0)
        }
    }
    item {
        SettingsCard {
            TrashedItemsList(trash.customers.orEmpty(), viewModel, 2)(C0.p_2.of(currentComposer), 0)
        }
    }
}
