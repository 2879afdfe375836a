/*
 * Runs the blocking interview post on the IO dispatcher, records any failure as the state error,
 * then reports the outcome to the callback.
 */
package recruitment

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scheduleInterviewAction(
    candidateId: Long,
    organizationId: Long,
    scheduledAt: Long,
    durationMinutes: Int,
    location: String?,
    meetingLink: String?,
    viewModel: RecruitmentViewModel,
    onResult: (Boolean) -> Unit,
) {
    val ok = try {
        // withContext rethrows exceptions from its block, so HTTP and error-response failures
        // reach the catch below.
        withContext(Dispatchers.IO) {
            postInterviewSchedule(
                candidateId = candidateId,
                organizationId = organizationId,
                scheduledAt = scheduledAt,
                durationMinutes = durationMinutes,
                location = location,
                meetingLink = meetingLink,
                viewModel = viewModel,
            )
        }
        true
    } catch (exception: Throwable) {
        viewModel.state.value = viewModel.state.value.copy(
            error = PorQueFalhou.descrever(exception, "agendar a entrevista"),
        )
        false
    }
    // onResult runs exactly once on either path, after any error has been stored.
    onResult(ok)
}
