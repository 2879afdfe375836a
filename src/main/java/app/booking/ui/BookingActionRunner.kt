/*
 * Runs one of two service actions when invoked. Kind 0 flips a service's active state through the
 * view model, and any other kind launches a delete job in the view model's coroutine scope.
 */
package app.booking.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.booking.BookingService
import kotlinx.coroutines.launch

class BookingActionRunner(
    val viewModel: BookingViewModel,
    val service: BookingService,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val owner = viewModel
                val svc = service
                val id = svc.id
                // A service with a null id does nothing in either branch.
                if (id != null) {
                    // A null isActive counts as inactive, so the toggle sends true; a stored true
                    // sends false.
                    val active = svc.isActive ?: false
                    owner.toggleService(id, !active)
                    return
                }

                return
            }

            else -> {
                val owner = viewModel
                val svc = service
                val id = svc.id
                if (id != null) {
                    // The delete runs asynchronously, so invoke returns before the job finishes.
                    owner.viewModelScope.launch { DeleteServiceJob(owner, id).run() }
                    return
                }

                return
            }
        }
    }
}
