/*
 * Keeps one ChallengeCall in mutableState and exposes it through state. The starting value holds a
 * DealAutoCreationSettings built with null arguments and two empty lists. Both public methods
 * first write a changed copy of the current value into mutableState. They then hand a coroutine
 * object, built with this view model, to D7.G_2.w together with viewModelScope, so the state
 * change is in place before that work starts.
 */
package settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.settings.DealAutoCreationSettings;

import java.util.Map;

public final class DealAutoCreationViewModel extends ViewModel {
    public final G7.Z_2 mutableState;
    /**
     * Built around the same holder object that mutableState refers to.
     */
    public final G7.G_2 state;

    public DealAutoCreationViewModel() {
        G7.Z_2 _mutableState = G7.L_2.b(new ChallengeCall(new DealAutoCreationSettings(null, null, null, null, null, 31, null), kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, null, null, null));
        mutableState = _mutableState;
        state = new G7.G_2(_mutableState);
    }

    public final void resetAndLoad(long entityId) {
        G7.Z_2 _mutableState = mutableState;
        _mutableState.f(null, ChallengeCall.copy((ChallengeCall) _mutableState.getValue(), null, null, null, null, null, null, 55));
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new ApiException(this, entityId, null), 3);
    }

    public final void updateSettings(Map payload, t7.c_2 transform) {
        G7.Z_2 _mutableState = mutableState;
        // Read before the write below, because afterwards the state holds the transformed
        // settings. SendRequestContinuation receives this pre-change value.
        DealAutoCreationSettings oldSettings = ((ChallengeCall) _mutableState.getValue()).settings;
        _mutableState.f(null, ChallengeCall.copy((ChallengeCall) _mutableState.getValue(), (DealAutoCreationSettings) transform.invoke(oldSettings), null, null, null, null, null, 62));
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new SendRequestContinuation(this, payload, oldSettings, null), 3);
    }
}
