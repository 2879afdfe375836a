/*
 * Holds the immutable state of the settings screen: user, organisation settings, team and form.
 */
package app.albetro.ui9

import app.albetro.feature.settings.OrgSettings
import app.albetro.feature.settings.SettingsAuthUser
import app.albetro.feature.settings.SettingsTeamMember

/**
 * It also keeps separate loading, saving and error fields for the general and team sections.
 */
data class SettingsUiState(val currentUser: SettingsAuthUser?, val orgSettings: OrgSettings?, val teamMembers: List<SettingsTeamMember>, val form: GeneralForm, val isLoading: Boolean, val isSavingGeneral: Boolean, val generalSaved: Boolean, val isLoadingTeam: Boolean, val teamError: String?, val error: String?, val orgSettingsError: String?)
