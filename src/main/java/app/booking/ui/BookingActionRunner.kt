package app.booking.ui

import B7.H_2
import androidx.lifecycle.S_2
import app.albetro.feature.booking.BookingService

/**
 * Kind 0 toggles the service's active state, and any other kind deletes it. A service with a null
 * `id` makes both a no-op.
 */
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
                if (id != null) {
                    // A null `isActive` counts as inactive, so the first toggle sends `true`.
                    val active = svc.isActive ?: false
                    H_2.v(
                        S_2.i(owner),
                        null,
                        null,
                        UpdateServiceCoroutine(owner, id, !active, null),
                        3,
                    )
                    return
                }

                return
            }

            else -> {
                val owner = viewModel
                val svc = service
                val id = svc.id
                if (id != null) {
                    H_2.v(
                        S_2.i(owner),
                        null,
                        null,
                        DeleteServiceJob(owner, id, null),
                        3,
                    )
                    return
                }

                return
            }
        }
    }
}
