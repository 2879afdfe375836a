/*
 * View model holding two observable states, each a flow created by G7.L_2.b and wrapped in a
 * G7.G_2: settings, which starts as a ConversationsSettings with all seven arguments null, and
 * contact, which starts as null.
 */
package settings;

import androidx.lifecycle.ViewModel;
import app.albetro.feature.settings.ConversationsSettings;

public final class SettingsViewModel extends ViewModel {
    public final G7.Z_2 _settingsState = G7.L_2.b(new ConversationsSettings(null, null, null, null, null, null, null));
    public final G7.G_2 settingsState = new G7.G_2(_settingsState);
    public final G7.Z_2 _contactState = G7.L_2.b(null);
    public final G7.G_2 contactState = new G7.G_2(_contactState);
}
