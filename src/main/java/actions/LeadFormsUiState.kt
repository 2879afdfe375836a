/*
 * Lead-form screen snapshot: forms, loading, error, draft and saving flags.
 */
package actions

import app.albetro.feature.leadforms.LeadForm

data class LeadFormsUiState(
    val forms: List<LeadForm>,
    val isLoading: Boolean,
    val error: String?,
    val draft: LeadForm?,
    val isSaving: Boolean,
)
