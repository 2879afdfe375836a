/*
 * Holds fixed-text composable slots for the cadence screens: two list items and several button
 * labels. They are typed as item-scope or row-scope extensions so they can be passed straight into
 * lazy lists and button rows.
 */
package app.cadences.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.ui4.toSp
import androidx.compose.material3.Text
import theme.AppColors

internal val ConditionsHintItem: @Composable LazyItemScope.() -> Unit =
    {
        Text(
            text = "Condições de início e templates avançados por canal continuam no desktop.",
            color = AppColors.mutedText,
            fontSize = toSp(10),
        )
    }

/**
 * The three Cancel slots render the same text but are kept as separate values.
 */
internal val CancelButton: @Composable RowScope.() -> Unit =
    { Text(text = "Cancelar") }

internal val SaveButton: @Composable RowScope.() -> Unit =
    { Text(text = "Salvar") }

internal val CancelFormButton: @Composable RowScope.() -> Unit =
    { Text(text = "Cancelar") }

internal val CreateButton: @Composable RowScope.() -> Unit =
    { Text(text = "Criar") }

internal val CancelDialogButton: @Composable RowScope.() -> Unit =
    { Text(text = "Cancelar") }

internal val CloseButton: @Composable RowScope.() -> Unit =
    { Text(text = "Fechar") }

/**
 * Shown in place of the steps list when there are no steps.
 */
internal val EmptyStepsItem: @Composable LazyItemScope.() -> Unit =
    { Text(text = "Nenhum step configurado. Toque em + para adicionar.", color = AppColors.mutedText, fontSize = toSp(12)) }
