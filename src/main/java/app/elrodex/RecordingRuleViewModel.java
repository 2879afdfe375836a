/*
 * Keeps the rule screen state, seeded with an InboxApi of an empty list, true and null; loaded is
 * the flag LoadRulesCoroutine checks, and loadRules hands D7.G_2.w an AiSettingsViewModel built
 * for this model.
 */
package app.elrodex;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

public final class RecordingRuleViewModel extends ViewModel {
    public boolean loaded;
    public final Z_2 state = L_2.b(new InboxApi(kotlin.collections.EmptyList.INSTANCE, true, null));
    public final G_2 uiState = new G_2(state);

    public final void loadRules() {
        D7.G_2.w(T_2.i(this), null, null, new AiSettingsViewModel(this, null), 3);
    }
}
