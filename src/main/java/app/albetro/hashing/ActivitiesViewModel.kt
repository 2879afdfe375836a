package app.albetro.hashing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityTypeDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ActivitiesViewModel : ViewModel() {

    internal val stateFlow = MutableStateFlow(ActivitiesUiState())
    val uiState: StateFlow<ActivitiesUiState> = stateFlow.asStateFlow()

    /**
     * Each load runs in its own coroutine, so one failing does not stop the others. Types are
     * fetched only while the map is empty, so repeat calls reuse them.
     */
    fun loadInitialData() {
        viewModelScope.launch { loadActivities() }
        if (stateFlow.value.showGoogle) {
            viewModelScope.launch { loadCalendarEvents() }
        }
        if (stateFlow.value.types.isEmpty()) {
            viewModelScope.launch { loadActivityTypes() }
        }
    }

    fun handleActivityClick(activity: Activity) {
        // Null when no type matches the key, for example before the types have loaded. The null
        // type is passed on to the helpers below.
        val type = stateFlow.value.types[activity.type]
        val options = ActivityStateUtils.terminalStates(type)
        // A choice of several terminal states takes precedence over asking for an outcome. In that
        // case the outcome requirement is carried into the state dialog instead.
        val action = when {
            options.size > 1 -> ActivityClickAction.ShowStateDialog(options)
            ActivityStateUtils.requiresOutcomeMissing(activity, type) -> ActivityClickAction.RequestOutcome
            else -> ActivityClickAction.Direct
        }
        when (action) {
            is ActivityClickAction.ShowStateDialog -> stateFlow.value = stateFlow.value.copy(
                pendingState = StateRequest(
                    activity = activity,
                    activityLabel = type?.label?.takeIf { it.isNotBlank() } ?: activity.typeLabel,
                    options = action.options,
                    requiresOutcome = ActivityStateUtils.requiresOutcomeMissing(activity, type),
                    availableOutcomes = type?.outcomeOptions.orEmpty().filterNot { it.isBlank() }
                )
            )
            ActivityClickAction.RequestOutcome -> showOutcomeDialog(activity, type)
            ActivityClickAction.Direct -> markActivityDone(activity, null)
        }
    }

    // Returns the failure, or null once the types are stored by key.
    private suspend fun loadActivityTypes(): Throwable? =
        runCatching { ApiClient.activities.getActivityTypes() }
            .onSuccess { response ->
                val types = response.associateBy { it.key }
                // Replaces the whole map. If two types share a key, associateBy keeps the last
                // one.
                stateFlow.value = stateFlow.value.copy(
                    types = types
                )
            }
            .exceptionOrNull()

    // Body of an HTTP error response, or null for any other failure.
    internal fun errorBodyOf(error: Throwable): String? {
        val httpError = error as? HttpException ?: return null
        // Reading the error body can itself throw, and that case also returns null.
        return runCatching { httpError.response()?.errorBody()?.string() }.getOrNull()
    }

    internal val activitiesApi
        get() = ApiClient.activities

    fun markActivityDone(activity: Activity, outcome: String?) {
        // Marks the activity done and clears the selection before the server call is launched, so
        // the list updates at once.
        stateFlow.value = stateFlow.value.copy(
            activities = stateFlow.value.activities.map { current ->
                if (current.id == activity.id) current.copy(done = true) else current
            },
            selectedActivity = null
        )
        viewModelScope.launch { completeActivity(activity, outcome) }
    }

    fun showOutcomeDialog(activity: Activity, type: ActivityTypeDto?) {
        // The label falls back to activity.typeLabel when the type is missing or its label is
        // blank. Blank outcomes are dropped, so the options may be empty.
        stateFlow.value = stateFlow.value.copy(
            pendingOutcome = OutcomeRequest(
                activity = activity,
                activityLabel = type?.label?.takeIf { label -> label.isNotBlank() } ?: activity.typeLabel,
                options = type?.outcomeOptions.orEmpty().filterNot { label -> label.isBlank() }
            )
        )
    }

}
