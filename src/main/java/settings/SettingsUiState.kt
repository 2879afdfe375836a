/*
 * Holds the settings screen's state as an immutable value: current user, organization settings,
 * team list, product form, and separate loading, saved and error fields, changed only by copying.
 */
package settings

import app.albetro.feature.settings.OrgSettings
import app.albetro.feature.settings.SettingsAuthUser

data class SettingsUiState(
    val currentUser: SettingsAuthUser? = null,
    val orgSettings: OrgSettings? = null,
    val teamMembers: List<TeamMember> = emptyList(),
    val form: ProductFields = ProductFields(),
    val isLoading: Boolean = false,
    val isSavingGeneral: Boolean = false,
    val generalSaved: Boolean = false,
    val isLoadingTeam: Boolean = false,
    val teamErro: String? = null,
    val error: String? = null,
    val orgSettingsErro: String? = null,
)
