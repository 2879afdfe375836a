/*
 * Builds lazy-list items that show a message with a retry action for a cadence; the two factories
 * differ only in which view-model load they retry.
 */
package app.cadences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.albetro.feature.cadences.SalesCadence
import app.albetro.ui4.ErrorMessage

internal val ErrorItem: (String, CadenceEditorViewModel, SalesCadence) -> @Composable LazyItemScope.() -> Unit =
    { message, viewModel, cadence ->
        {
            // remember, keyed on viewModel and cadence, keeps one retry lambda across
            // recompositions and builds a new one when either key changes.
            val onRetry = remember(viewModel, cadence) { { viewModel.loadCadenceDetail(cadence) } }
            ErrorMessage(message, onRetry = onRetry)
        }
    }

internal val EmptyItem: (String, CadenceEditorViewModel, SalesCadence) -> @Composable LazyItemScope.() -> Unit =
    { message, viewModel, cadence ->
        {
            val onRetry = remember(viewModel, cadence) { { viewModel.loadCadenceEnrollments(cadence) } }
            ErrorMessage(message, onRetry = onRetry)
        }
    }
