package app.albetro.ui3

import app.albetro.feature.marketing.AttributionSettings
import kotlinx.coroutines.CoroutineScope

/** Lê as configurações de atribuição. Devolve o resultado para a tela decidir
 * o que mostrar. */
internal suspend fun CoroutineScope.loadAttributionSettingsAction(store: AttributionViewModel): Result<AttributionSettings> =
  runCatching()
  { store.attributionApi().getAttributionSettings() }
