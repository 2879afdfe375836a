/*
 * Builds a JSON interview payload and posts it synchronously through the raw HTTP client, throwing
 * on a non-success response; because it blocks, scheduleInterviewAction runs it on Dispatchers.IO.
 */
package recruitment

import app.albetro.core.net.ApiClient
import config.ApiDefaults
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun postInterviewSchedule(
    candidateId: Long,
    organizationId: Long,
    scheduledAt: Long,
    durationMinutes: Int,
    location: String?,
    meetingLink: String?,
    viewModel: RecruitmentViewModel,
) {
    // Epoch milliseconds are rendered in UTC, so 0 becomes 1970-01-01T00:00:00Z; a new formatter
    // per call avoids sharing a SimpleDateFormat across threads.
    val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
    val payload = JSONObject()
        .put("candidateId", candidateId)
        .put("organizationId", organizationId)
        .put("scheduledAt", iso.format(Date(scheduledAt)))
        .put("duration", durationMinutes)
    // Null or empty optional fields are left out of the payload rather than sent as blanks.
    if (!location.isNullOrEmpty()) payload.put("location", location)
    if (!meetingLink.isNullOrEmpty()) payload.put("meetingLink", meetingLink)

    val request = Request.Builder()
        .url(ApiDefaults.baseUrl + "/api/recruitment/interviews")
        .post(payload.toString().toRequestBody("application/json".toMediaType()))
        .build()
    // use closes the response; the thrown value is whatever toResponseBody returns.
    ApiClient.rawClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw viewModel.toResponseBody(response)
    }
}
