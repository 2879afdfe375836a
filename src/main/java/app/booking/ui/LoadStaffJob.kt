/*
 * Fetches the service list through ApiClient.booking.listServices and returns it.
 */
package app.booking.ui

import app.albetro.core.net.ApiClient

internal class LoadStaffJob(private val viewModel: BookingViewModel) {
    suspend fun run() = ApiClient.booking.listServices()
}
