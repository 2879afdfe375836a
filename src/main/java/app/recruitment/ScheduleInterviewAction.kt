/*
 * Schedules an interview by sending a JSON POST to the interviews endpoint. The body is built and
 * the call is made on Dispatchers.IO inside runCatching. Any failure is turned into a message in
 * the scheduler's state. onResult is then always told whether the call succeeded.
 */
package app.recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.origin.ApiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Agendar uma entrevista: envia o POST em JSON para /api/recruitment/interviews; se falhar, grava o erro no
 * estado. Informa a onResult se deu certo.
 */
internal class ScheduleInterviewAction(
    private val onResult: (Boolean) -> Unit,
    private val scheduledAt: Long, private val candidateId: Int, private val organizationId: Int?,
    private val duration: Int, private val location: String?, private val meetingLink: String?,
    private val scheduler: RecruitmentViewModel,
) : RecruitmentCoroutine {
    override suspend fun CoroutineScope.invoke() {
        // Failures are caught here: the null check on organizationId, building the JSON, network
        // errors, and the exception thrown for a non-success response.
        val r = runCatching {
            withContext(Dispatchers.IO) {
                // Formats the epoch-millisecond value in UTC with a literal Z; for example, 0
                // becomes "1970-01-01T00:00:00Z".
                val fmt = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
                    .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
                val body = JSONObject()
                    .put("candidateId", candidateId)
                    .put("organizationId", organizationId!!)
                    .put("scheduledAt", fmt.format(java.util.Date(scheduledAt)))
                    .put("duration", duration)
                // Null and empty strings are both left out of the body instead of being sent as
                // empty values.
                if (!location.isNullOrEmpty()) body.put("location", location)
                if (!meetingLink.isNullOrEmpty()) body.put("meetingLink", meetingLink)
                ApiClient.rawClient.newCall(Request.Builder()
                    .url("${ApiConfig.baseUrl}/api/recruitment/interviews")
                    .method("POST", body.toString().toRequestBody("application/json".toMediaType()))
                    .build()).execute().use { resp -> if (!resp.isSuccessful) throw scheduler.httpFailure(resp) }
            }
        }
        // Only the error field is replaced; a successful call leaves any earlier error in place.
        r.exceptionOrNull()?.let { e ->
            scheduler._state.value = scheduler._state.value.copy(error = PorQueFalhou.descrever(e, "agendar a entrevista"))
        }
        // This runs after the state update, so the callback already sees the new error.
        onResult(r.isSuccess)
    }
}
