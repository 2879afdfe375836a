package app.booking.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Carrega as duas listas em paralelo e devolve os dois resultados como par. */
internal class LoadBookingDataJob(private val viewModel: BookingViewModel) {
    suspend fun run(scope: CoroutineScope): Pair<Any?, Any?> {
        val loadStaffJob = scope.async { LoadStaffJob(viewModel).run() }
        val loadServicesJob = scope.async { LoadServicesJob(viewModel).run() }
        // Both calls start before either await, so they overlap. The first value in the pair
        // always comes from LoadStaffJob.
        val primeiro = loadStaffJob.await()
        val segundo = loadServicesJob.await()
        return Pair(primeiro, segundo)
    }
}
