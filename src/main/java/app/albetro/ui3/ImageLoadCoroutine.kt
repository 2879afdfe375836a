/*
 * Starts two independent coroutines in a SchedulerViewModel's scope, at most once per view model:
 * a pool-capacity job and a proposal-send job that carries the image URL, duration in days and
 * title.
 */
package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ImageLoadCoroutine(
    private val viewModel: SchedulerViewModel,
    private val imageUrl: String,
    private val duracaoDias: Int,
    private val titulo: String
) {
    suspend fun run() {
        // Both jobs are started only once per view model.
        if (viewModel.loaded) {
            return
        }
        // The flag is set before launching, so a repeat call returns at once.
        viewModel.loaded = true
        viewModel.viewModelScope.launch {
            PoolCapacityCoroutine(viewModel).run()
        }
        viewModel.viewModelScope.launch {
            PropostaSendJob(viewModel, imageUrl, duracaoDias, titulo).run()
        }
    }
}
