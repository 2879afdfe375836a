package app.albetro.ui

import app.albetro.feature.leadforms.LeadForm

/**
 * <b>UI state of the lead forms screen: [forms], [isLoading], [error],
 * the [draft] form and [isSaving].</b>
 */
data class LeadFormsUiState(
    val forms: List<LeadForm>,
    val isLoading: Boolean,
    val error: String?,
    val draft: LeadForm?,
    val isSaving: Boolean,
)
