package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.settings.AiOperatingHours;
import app.albetro.feature.settings.AiSettingsPayload;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AI settings and agents screen state, with local-first updates.
 */
public final class AiSettingsViewModel extends ViewModel {
    public final E7.c0_2 _state = E7.O_2.b(new AiSettingsUiState(null, null, false, null, null, null, false));
    public final E7.J_2 state = new E7.J_2(_state);

    public final LinkedHashMap settingsFields = new LinkedHashMap<>();

    /**
     * Falls back to a new default AiOperatingHours when settings or their hours are null. The
     * fallback is a new instance each call and is never stored.
     */
    public final AiOperatingHours currentOperatingHours() {
        AiSettingsPayload settings = ((AiSettingsUiState) this._state.getValue()).settings;
        AiOperatingHours operatingHours;
        if (settings != null) {
            operatingHours = settings.getOperatingHours();
            if (operatingHours != null) {
                return operatingHours;
            }
        }
        operatingHours = new AiOperatingHours(null, null, null, null, 15, null);
        return operatingHours;
    }

    /**
     * Does nothing until settings are loaded. The mutated copy is published before the save job
     * runs, and the job gets the map and the pre-change settings.
     */
    public final void updateSettings(Map map, Function1 mutate) {
        E7.c0_2 flow = this._state;
        AiSettingsPayload current = ((AiSettingsUiState) flow.getValue()).settings;
        if (current == null) {
            return;
        }
        AiSettingsUiState optimistic = AiSettingsUiState.copy((AiSettingsUiState) flow.getValue(), null, (AiSettingsPayload) mutate.invoke(current), false, null, null, null, false, 93);
        flow.f(null, optimistic);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new SaveAiSettingsJob(this, map, current, null), 3);
    }

    public final void loadSettings() {
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadAiSettingsJob(this, null), 3);
    }

    /**
     * Fields left null are not sent at all. For example, hours with only enabled = true and
     * everything else null send {"operatingHours": {"enabled": true}}.
     */
    public final void updateOperatingHours(AiOperatingHours hours) {
        // Only fields that are set go into the patch
        f7.e_2 fields = new f7.e_2();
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
        f7.e_2 built = fields.c();
        // The patch holds only the non-null fields, but AiSettingsUpdater is given the whole hours
        // object.
        updateSettings(MapsKt.mapOf(new Pair("operatingHours", built)), new AiSettingsUpdater(0, hours));
    }
}
