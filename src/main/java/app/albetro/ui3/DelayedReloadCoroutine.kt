package app.albetro.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Espera dois segundos e recarrega. */
internal fun reloadAfterDelay(model: ReloadingModel): suspend CoroutineScope.() -> Unit = {
    delay(2_000L)
    model.reload()
}
