/*
 * Handles a four-argument callback in one of two ways, chosen by state. With 0 it reads a title,
 * type, Deadline and notes, and hands a CreateActivityBlock bound to the ActivitiesViewModel to
 * B7.H_2.v only when the trimmed title is not blank. With any other value it reads the
 * organization of the current SessionStore user. It then either hands a CandidateActionJob to
 * B7.H_2.v or writes an error into the CandidateViewModel's uiState and reports false. Both
 * branches end by writing to the shared action state.
 */
package app.albetro.hashing

import E7.c0_2
import androidx.compose.runtime.MutableState
import app.albetro.feature.activities.Activity
import app.albetro.feature.recruitment.Candidate
import candidates.CandidateActionJob
import candidates.CandidateUiState
import candidates.CandidateViewModel
import requests.BooleanCallback
import session.SessionState
import session.SessionStore

/** Four-argument callbacks: creating an activity (case 0) or starting a candidate action (otherwise). */
class CandidateSaveLambda(
    val state: Int,
    val action: MutableState<Any?>,
    val viewModel: androidx.lifecycle.ViewModel,
    val candidate: Any?,
) : r7.g_2 {
    /**
     * Returns Unit in both branches. The casts throw ClassCastException if the arguments,
     * viewModel or candidate do not match the branch that state picks.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (state) {
            0 -> {
                val title = p1 as String
                val type = p2 as String
                // p1, p2 and p3 must be non-null here; only the notes in p4 may be null.
                val prazo = p3 as Deadline
                val notes = p4 as String?
                val activitiesViewModel = viewModel as ActivitiesViewModel
                val activity = candidate as Activity
                // Trimming first means a title of only spaces, such as "   ", has length 0 and no
                // activity is created. CreateActivityBlock receives the trimmed text, not the raw
                // input.
                val trimmed = title.trim().toString()
                if (trimmed.length != 0) {
                    B7.H_2.v(
                        androidx.lifecycle.S_2.i(activitiesViewModel),
                        null,
                        null,
                        CreateActivityBlock(trimmed, type, notes, activity, prazo, activitiesViewModel, null),
                        3,
                    )
                }
                // Cleared even when the title was blank, so the action state is reset whether or
                // not anything was created.
                action.value = null
                Unit
            }
            else -> {
                // The Long time in milliseconds, the Int option and both optional strings go
                // unchanged into CandidateActionJob.
                val timeMillis = p1 as Long
                val option = p2 as Int
                val text = p3 as String?
                val extraText = p4 as String?
                val candidateId = (candidate as Candidate).id
                // The same callback instance serves both paths: it is handed to the job when an
                // organization exists, or called directly with false below.
                val onResult = BooleanCallback(14)
                val candidateViewModel = viewModel as CandidateViewModel
                // Reads the current session snapshot once. A null user gives a null
                // organizationId, which takes the error branch.
                val user = (SessionStore.instance.state.value as SessionState).user
                val organizationId: Int? = if (user != null) user.organizationId else null
                // Zero and negative ids count as no organization. For example, organizationId 0 or
                // null takes the else branch, while 7 passes 7 to the job.
                if (organizationId != null && organizationId > 0) {
                    B7.H_2.v(
                        androidx.lifecycle.S_2.i(candidateViewModel),
                        null,
                        null,
                        CandidateActionJob(
                            onResult,
                            timeMillis,
                            candidateId,
                            organizationId,
                            option,
                            text,
                            extraText,
                            candidateViewModel,
                            null,
                        ),
                        3,
                    )
                } else {
                    // Builds a copy of the current CandidateUiState through copyWith, with false
                    // and the no-organization message among its arguments, and passes it to
                    // uiState.f.
                    val uiState: c0_2 = candidateViewModel.uiState
                    uiState.f(
                        null,
                        CandidateUiState.copyWith(
                            uiState.value as CandidateUiState,
                            null,
                            null,
                            null,
                            null,
                            false,
                            "Sessão sem organização selecionada",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            4063,
                        ),
                    )
                    // Called only after the uiState write, so the message is already in state when
                    // false is reported.
                    onResult.invoke(false)
                }
                // Set to false here, unlike the null written in the activity branch. It is written
                // on both the job path and the error path.
                action.value = false
                Unit
            }
        }
    }
}
