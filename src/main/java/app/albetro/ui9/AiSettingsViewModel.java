/*
 * Holds the AI settings screen in one state flow and applies edits optimistically: each change
 * goes into the state at once, then a coroutine in viewModelScope sends it. Settings edits pass
 * through updateSettings, which pairs a server patch with a function that derives the shown
 * settings and gives SaveAiSettingsAction the pre-edit settings. Agent switches bump a per-agent
 * counter before launching ToggleAiAgentRoutine.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.settings.AiAgentSummary;
import app.albetro.feature.settings.AiOperatingHours;
import app.albetro.feature.settings.AiSettingsPayload;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AiSettingsViewModel extends ViewModel {
    /**
     * Starts with agents and settings null and loading false, the combination AiSettingsLoadJob
     * requires before it calls loadSettings.
     */
    public final MutableStateFlow<AiSettingsUiState> _state = StateFlowKt.MutableStateFlow(new AiSettingsUiState(null, null, false, null, null, null, false));
    public final StateFlow<AiSettingsUiState> state = FlowKt.asStateFlow(_state);

    /** Per agent, the token of its latest toggle: ToggleAiAgentRoutine drops an older toggle's answer. */
    public final Map<Integer, Integer> agentRequestTokens = new LinkedHashMap<>();

    public final LinkedHashMap settingsFields = new LinkedHashMap<>();

    /**
     * Gives the loaded operating hours, or a new all-null AiOperatingHours when settings are not
     * loaded or hold no hours, so callers can copy fields from it without null checks.
     */
    public final AiOperatingHours currentOperatingHours() {
        AiSettingsPayload settings = this._state.getValue().getSettings();
        AiOperatingHours operatingHours;
        if (settings != null) {
            operatingHours = settings.getOperatingHours();
            if (operatingHours != null) {
                return operatingHours;
            }
        }
        operatingHours = new AiOperatingHours(null, null, null, null);
        return operatingHours;
    }

    /**
     * Does nothing until settings are loaded. mutate builds the settings shown at once, map is the
     * patch for the save coroutine, and current (the settings from before mutate) goes along with
     * it; the sixth state field is reset to null on each applied edit.
     */
    public final void updateSettings(Map map, Function1 mutate) {
        MutableStateFlow<AiSettingsUiState> flow = this._state;
        AiSettingsUiState state = flow.getValue();
        AiSettingsPayload current = state.getSettings();
        if (current == null) {
            return;
        }
        AiSettingsUiState optimistic = state.copy(state.getAgents(), (AiSettingsPayload) mutate.invoke(current), state.getLoading(), state.getAgentsError(), state.getSettingsError(), null, state.getSavingPersona());
        flow.setValue(optimistic);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAiSettingsAction(this, map, current));
    }

    public final void loadSettings() {
        // Each call launches a new LoadAiSettingsRoutine with no check for one already running;
        // the launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadAiSettingsRoutineKt.LoadAiSettingsRoutine(this, c));
    }

    /**
     * Example: enabled true, days null, startTime "09:00" and endTime null give {operatingHours:
     * {enabled: true, startTime: "09:00"}}, so a null field is left out rather than sent as null.
     */
    public final void updateOperatingHours(AiOperatingHours hours) {
        // Only fields that are set go into the patch
        Map<String, Object> fields = new LinkedHashMap<>();
        Boolean enabled = hours.getEnabled();
        if (enabled != null) {
            fields.put("enabled", enabled);
        }
        List<Boolean> days = hours.getDays();
        if (days != null) {
            fields.put("days", days);
        }
        String startTime = hours.getStartTime();
        if (startTime != null) {
            fields.put("startTime", startTime);
        }
        String endTime = hours.getEndTime();
        if (endTime != null) {
            fields.put("endTime", endTime);
        }
        // The server gets the pruned map, while AiSettingsUpdater receives the whole hours object,
        // nulls included, to build the settings shown on screen.
        updateSettings(MapsKt.mapOf(new Pair("operatingHours", fields)), new AiSettingsUpdater(0, hours));
    }

    /** Hours switched on or off keep the rest of the current hours. */
    public final void setOperatingHoursEnabled(boolean enabled) {
        AiOperatingHours hours = currentOperatingHours();
        // When settings are loaded but hold no hours, the fallback is all null, so the patch
        // carries only enabled; when settings are not loaded, updateSettings drops the call.
        updateOperatingHours(hours.copy(enabled, hours.getDays(), hours.getStartTime(), hours.getEndTime()));
    }

    /**
     * The switch shows the requested value at once; ToggleAiAgentRoutine then applies the server's
     * answer, or puts back what the agents were before.
     */
    public final void setAgentEnabled(AiAgentSummary agent, boolean enabled) {
        int id = (int) agent.getId();
        Integer last = agentRequestTokens.get(id);
        // Tokens count up per agent from 1: two quick toggles of agent 7 store 1 and then 2, and
        // the first toggle's routine holds token 1, which is no longer the stored value.
        int token = last == null ? 1 : last + 1;
        agentRequestTokens.put(id, token);
        AiSettingsUiState state = _state.getValue();
        // If agents are not loaded yet, previous and shown are both empty lists, yet the request
        // is still launched.
        List<AiAgentSummary> previous = state.getAgents() == null ? CollectionsKt.<AiAgentSummary>emptyList() : state.getAgents();
        List<AiAgentSummary> shown = new ArrayList<>();
        for (AiAgentSummary a : previous) {
            shown.add(a.getId() == agent.getId() ? a.copy(a.getId(), a.getName(), a.getEmoji(), a.getDescription(), enabled, a.getAgentName(), a.getWelcomeMessage(), a.getSourceTemplateId(), a.getType()) : a);
        }
        _state.setValue(state.copy(shown, state.getSettings(), state.getLoading(), state.getAgentsError(), state.getSettingsError(), null, state.getSavingPersona()));
        // id, token and previous are captured before the coroutine runs, so a later toggle cannot
        // change what this one compares or restores.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ToggleAiAgentRoutineKt.ToggleAiAgentRoutine(this, id, enabled, token, previous, c));
    }
}
