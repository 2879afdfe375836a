package app.albetro.finance

// FinanceScreen (FinanceSectionItems.kt) and its InitialLoadAction name the reconciliation's view
// model and state so; brivovex holds them as ReceivablesViewModel over BrivovexUiState.

typealias FinanceViewModel = app.brivovex.ReceivablesViewModel

typealias FinanceUiState = app.brivovex.BrivovexUiState
