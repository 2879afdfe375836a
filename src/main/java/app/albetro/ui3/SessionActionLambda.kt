/*
 * Implements the four-argument b of t7.g_2 for two callbacks chosen by caseIndex. Each branch
 * casts the four arguments to its own types, and may start a task object through D7.G_2.w using
 * the cast ViewModel. In every outcome stateSink is written last: null in branch 0 and false in
 * the other branch. A null stateSink throws only after any work has been started. b always returns
 * Unit.
 */
package app.albetro.ui3

import app.albetro.auth.SessionManager
import app.albetro.auth.SessionState
import app.albetro.core.net.AuthUser
import app.albetro.feature.activities.Activity
import app.albetro.feature.recruitment.Candidate
import recruitment.RecruitmentUiState
import recruitment.RecruitmentViewModel
import recruitment.ScheduleInterviewAction
import requisition.ResultCallback

/**
 * Two four-argument screen callbacks sharing one class; [caseIndex] 0 saves an activity,
 * any other value schedules for a candidate.
 */
class SessionActionLambda(
        val caseIndex: Int,
        val stateSink: C0.e0_2<Any?>?,
        val viewModel: androidx.lifecycle.ViewModel?,
        val subject: Any?,
) : t7.g_2<Any?, Any?, Any?, Any?, Any?> {

    override fun b(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val title = o as String
                val type = o1 as String
                val prazo = o2 as Prazo
                val note = o3 as String?
                val activityViewModel = viewModel as ActivityViewModel?
                val activity = subject as Activity?
                val trimmed = B7.n_2.j0(title).toString()
                // A title that is empty after j0 starts no save, but the sink is still cleared
                // below.
                if (trimmed.length != 0) {
                    D7.G_2.w(androidx.lifecycle.T_2.i(activityViewModel), null, null,
                            SaveActivityTask(trimmed, type, note, activity, prazo, activityViewModel, null), 3)
                }
                stateSink!!.value = null
            }
            else -> {
                val longValue = o as Long
                val intValue = o1 as Int
                val s = o2 as String?
                val s1 = o3 as String?
                val candidateId = (subject as Candidate).id
                val callback = ResultCallback(25)
                val recruitmentViewModel = viewModel as RecruitmentViewModel?
                val user: AuthUser? = (SessionManager.instance.state.value as SessionState).user
                // A missing user or missing organization id gives null. Null or a value of 0 or
                // less takes the error path.
                val organizationId: Long? = if (user != null) user.organizationId else null
                if (organizationId != null && organizationId > 0L) {
                    D7.G_2.w(androidx.lifecycle.T_2.i(recruitmentViewModel), null, null,
                            ScheduleInterviewAction(callback, longValue, candidateId, organizationId, intValue, s, s1, recruitmentViewModel, null), 3)
                } else {
                    // The error path writes a copy of the current state with false and an error
                    // text. It then calls the callback with false, so callers hear of the failure
                    // without a task being run.
                    val uiState = recruitmentViewModel!!.uiState
                    uiState.f(null,
                            RecruitmentUiState.copyWithDefaults(uiState.value as RecruitmentUiState, null, null, null, null, false,
                            "Sess\u00e3o sem organiza\u00e7\u00e3o selecionada", null, null, null, null, null, null,
                            4063))
                    callback.invoke(false)
                }
                // Set to false whether or not the interview task was started.
                stateSink!!.value = false
            }
        }
        return Unit
    }
}
