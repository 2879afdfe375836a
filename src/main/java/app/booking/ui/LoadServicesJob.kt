/*
 * Fetches the staff list through ApiClient.booking.listStaff and returns it.
 */
package app.booking.ui

import app.albetro.core.net.ApiClient

internal class LoadServicesJob(private val viewModel: BookingViewModel) {
    suspend fun run() = ApiClient.booking.listStaff()
}
