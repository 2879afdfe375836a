package app.albetro.scheduling

import app.albetro.core.net.ApiClient

private suspend fun fetchBrivavio(
    startDate: String,
    endDate: String
): Result<List<YardAppointmentRead>> = runCatching {
    ApiClient.brivavio.listYardAppointments(startDate, endDate, 100)
}
