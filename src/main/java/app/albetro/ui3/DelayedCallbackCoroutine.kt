package app.albetro.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Espera dois segundos e meio e atualiza. */
internal fun refreshAfterDelay(model: RefreshingModel): suspend CoroutineScope.() -> Unit = {
    delay(2_500L)
    model.refresh()
}
