/*
 * Holds the activities screen's state in one MutableStateFlow and exposes it read-only as uiState,
 * replacing it through copy on every change. Reads of activities, calendar events and activity
 * types run as separate coroutines in viewModelScope and write their results into that state.
 * Edits go through send, which calls the API, then re-reads the list on success or stores a
 * described error. Completion takes one of three paths, decided by the activity's loaded type: a
 * state choice, an outcome dialog, or a direct optimistic completion. The dialogs open when
 * pedindoEstado or pedindoDesfecho is set, and the submit and dismiss methods clear those fields
 * again.
 */
package app.albetro.hashing

import ai.media.upload.DateFormats
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.activities.ActivityTypeDto
import app.albetro.feature.activities.CompleteActivityRequest
import app.albetro.feature.activities.MoverEstadoRequest
import app.albetro.feature.activities.NewActivityRequest
import app.albetro.feature.activities.UpdateActivityComPrazoRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException

class ActivitiesViewModel : ViewModel() {

    /**
     * Starts with empty lists, an empty map and the ALL filter. The empty tipos map makes the
     * first loadInitialData fetch the types.
     */
    internal val stateFlow = MutableStateFlow(
        ActivitiesUiState(emptyList(), emptyList(), false, ActivityFilter.ALL, null, false, null, null, null, null, emptyMap())
    )
    val uiState: StateFlow<ActivitiesUiState> = stateFlow.asStateFlow()

    fun load() = loadInitialData()

    fun loadInitialData() {
        // The reads run as independent coroutines, so they can finish in any order, and one
        // failing does not stop the others.
        viewModelScope.launch { loadActivities() }
        // Calendar events are read only while showGoogle is on at the time of this call.
        if (stateFlow.value.showGoogle) {
            viewModelScope.launch { loadCalendarEvents() }
        }
        // The types are fetched only while the map is empty, so a successful load with at least
        // one type makes later calls skip this step.
        if (stateFlow.value.tipos.isEmpty()) {
            viewModelScope.launch {
                // A types failure goes to error, while loadActivities reports its own failures in
                // erroDeGesto.
                loadActivityTypes()?.let { e -> stateFlow.update { it.copy(error = PorQueFalhou.descrever(e, "carregar os tipos de atividade")) } }
            }
        }
    }

    /** A failed read keeps the list and shows the failure with a retry. */
    private suspend fun loadActivities() {
        // isLoading is set before the call and cleared on both the success and the failure path.
        stateFlow.update { it.copy(isLoading = true) }
        // On success the list is replaced whole and any earlier erroDeGesto is cleared. On failure
        // items keeps its previous value.
        runCatching { activitiesApi.getActivities() }
            .onSuccess { list -> stateFlow.update { it.copy(items = list, isLoading = false, erroDeGesto = null) } }
            .onFailure { e -> stateFlow.update { it.copy(isLoading = false, erroDeGesto = PorQueFalhou.descrever(e, "carregar as atividades")) } }
    }

    /** The Google Calendar's events from today to 60 days ahead, less the ones that mirror activities. */
    private suspend fun loadCalendarEvents() {
        // The start is today at 00:00:00 local time, with milliseconds left as they are. Called at
        // 14:32, start is that day's midnight and end is midnight 60 days later.
        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 60) }
        // On failure googleEvents keeps its previous value and no error is shown.
        runCatching { activitiesApi.getCalendarEvents(DateFormats.isoDateTimeOffset.format(start.time), DateFormats.isoDateTimeOffset.format(end.time)) }
            .onSuccess { r -> stateFlow.update { it.copy(googleEvents = r.events.filterNot { e -> e.id.startsWith("activity:") }) } }
    }

    fun toggleGoogle() {
        // The flag is flipped first and then read, so only switching on fetches; switching off
        // leaves googleEvents as it is.
        stateFlow.update { it.copy(showGoogle = !it.showGoogle) }
        if (stateFlow.value.showGoogle) viewModelScope.launch { loadCalendarEvents() }
    }

    /**
     * Only the filter is stored; nothing is reloaded.
     */
    fun setFilter(filter: ActivityFilter) = stateFlow.update { it.copy(statusFilter = filter) }

    fun setType(type: String?) = stateFlow.update { it.copy(typeFilter = type) }

    fun dismissError() = stateFlow.update { it.copy(error = null) }

    fun retry() = loadInitialData()

    /** A pending activity's mark completes it (see [handleActivityClick]); a done one stays done. */
    fun toggleCompleted(activity: Activity) {
        if (!activity.completed) handleActivityClick(activity)
    }

    fun handleActivityClick(activity: Activity) {
        // Null when no type matches the key, for example before the types have loaded.
        val type = stateFlow.value.tipos[activity.type]
        // Only terminal states with a non-blank key count as choices; an isTerminal of null counts
        // as not terminal.
        val options = type?.stateFlow.orEmpty().filter { it.isTerminal == true && it.key.isNotBlank() }
        val outcomeMissing = type?.requiresOutcome == true && activity.outcome.isNullOrBlank()
        // Two or more terminal states always open the state choice, which also carries
        // outcomeMissing. With one or none, a required but blank outcome opens the outcome dialog;
        // otherwise completion goes ahead with no outcome.
        when {
            options.size > 1 -> stateFlow.update {
                it.copy(pedindoEstado = StateRequest(activity, typeLabel(activity, type), options, outcomeMissing, outcomeOptions(type)))
            }
            outcomeMissing -> showOutcomeDialog(activity, type)
            else -> markActivityDone(activity, null)
        }
    }

    /**
     * With no matching type, the dialog still opens, showing the activity's own label and no
     * options.
     */
    fun requestOutcome(activity: Activity) = showOutcomeDialog(activity, stateFlow.value.tipos[activity.type])

    /** Completes the activity the outcome was asked for, with the note given (none when blank). */
    fun submitOutcome(outcome: String) {
        // Returns when no outcome dialog is open. The dialog is cleared before completing, so a
        // second submit finds null.
        val request = stateFlow.value.pedindoDesfecho ?: return
        dismissOutcome()
        markActivityDone(request.activity, outcome.ifBlank { null })
    }

    fun dismissOutcome() = stateFlow.update { it.copy(pedindoDesfecho = null) }

    /** Moves the activity to the state chosen (one of the request's labels, or a typed state). */
    fun submitState(outcome: String?, state: String?) {
        val request = stateFlow.value.pedindoEstado ?: return
        // A label matching one of the options gives that option's key, and any other text is used
        // as the key itself. A null state returns with the dialog left open.
        val key = request.estados.firstOrNull { it.label == state }?.key ?: state ?: return
        dismissState()
        send("mudar o estado da atividade") { activitiesApi.changeActivityState(request.activity.id.toInt(), MoverEstadoRequest(key, outcome)) }
    }

    fun dismissState() = stateFlow.update { it.copy(pedindoEstado = null) }

    /**
     * A null dueOffset gives no due date.
     */
    fun create(title: String, type: String, dueOffset: Int?, priority: String) =
        send("criar a atividade") { activitiesApi.createActivity(NewActivityRequest(title, type, dueDate(dueOffset), priority)) }

    /** A dueOffset of -1 keeps the activity's due date. */
    fun update(activity: Activity, title: String, type: String, dueOffset: Int?, priority: String) = send("salvar a atividade") {
        // -1 keeps the current due date, null clears it, and any other value counts days from
        // today.
        val body = UpdateActivityComPrazoRequest(title, type, priority, if (dueOffset == -1) activity.dueDate else dueDate(dueOffset))
        // The body is turned into JSON with the shared Moshi instance and sent as a raw request
        // body.
        val json = ApiClient.moshi.adapter(UpdateActivityComPrazoRequest::class.java).toJson(body)
        activitiesApi.updateActivity(activity.id.toInt(), json.toRequestBody("application/json; charset=utf-8".toMediaType()))
    }

    /** Sends a change, then reads the list again; a failure shows as the screen's error. */
    private fun send(acao: String, call: suspend () -> Any?) {
        viewModelScope.launch {
            runCatching { call() }
                .onSuccess { loadActivities() }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    // After a failure the list is not read again.
                    stateFlow.update { it.copy(error = PorQueFalhou.descrever(e, acao)) }
                }
        }
    }

    /** The end of the day [offset] days from today; null is no due date. */
    private fun dueDate(offset: Int?): String? = offset?.let {
        // Offset 0 gives today at 23:59, and offset 7 gives the same time a week later; seconds
        // keep their current value. Negative offsets go back in time.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it); set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        DateFormats.isoDateTimeOffset.format(day.time)
    }

    // Returns the failure, or null once the types are stored by key.
    private suspend fun loadActivityTypes(): Throwable? =
        runCatching { ApiClient.activities.getActivityTypes() }
            .onSuccess { response ->
                val types = response.associateBy { it.key }
                stateFlow.value = stateFlow.value.copy(
                    tipos = types
                )
            }
            .exceptionOrNull()

    // Body of an HTTP error response, or null for any other failure.
    internal fun errorBodyOf(error: Throwable): String? {
        val httpError = error as? HttpException ?: return null
        // An OkHttp response body can be read only once, and any failure while reading it gives
        // null.
        return runCatching { httpError.response()?.errorBody()?.string() }.getOrNull()
    }

    internal val activitiesApi
        get() = ApiClient.activities

    fun markActivityDone(activity: Activity, outcome: String?) {
        // Marks the activity done before the server call is launched, so the list updates at once;
        // a failure puts it back.
        stateFlow.value = stateFlow.value.copy(
            items = stateFlow.value.items.map { current ->
                if (current.id == activity.id) current.copy(isCompleted = true) else current
            },
        )
        viewModelScope.launch {
            // On success the list is read again, so the server's copy replaces the local mark.
            runCatching { activitiesApi.completeActivity(activity.id.toInt(), CompleteActivityRequest(outcome)) }
                .onSuccess { loadActivities() }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    // Restores the activity object as it was passed in, matched by id, which
                    // undoes the optimistic mark.
                    stateFlow.update { s ->
                        s.copy(items = s.items.map { if (it.id == activity.id) activity else it }, error = PorQueFalhou.descrever(e, "concluir a atividade"))
                    }
                }
        }
    }

    fun showOutcomeDialog(activity: Activity, type: ActivityTypeDto?) {
        // Setting pedindoDesfecho opens the dialog; submitOutcome reads it back.
        stateFlow.value = stateFlow.value.copy(
            pedindoDesfecho = OutcomeRequest(activity, typeLabel(activity, type), outcomeOptions(type))
        )
    }

    /**
     * A missing or blank type label falls back to the activity's own typeLabel.
     */
    private fun typeLabel(activity: Activity, type: ActivityTypeDto?) = type?.label?.takeIf { it.isNotBlank() } ?: activity.typeLabel

    private fun outcomeOptions(type: ActivityTypeDto?) =
        ArrayList(type?.outcomeOptions.orEmpty().filterNot { it.isBlank() }.map { ActivityStateDto(it, it) })

}
