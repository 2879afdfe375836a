/*
 * Defines fixed composable slot contents: section headers drawn with SectionLabel and button
 * labels drawn with Text. Each is held in a top-level val, so one lambda instance is reused
 * wherever it is passed.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Gives SectionLabel an empty string, while every other header here carries a title.
 */
internal val blankHeaderItem: @Composable LazyItemScope.() -> Unit = { SectionLabel("") }

internal val okLabel: @Composable RowScope.() -> Unit = { Text("OK") }

internal val secondOkLabel: @Composable RowScope.() -> Unit = { Text("OK") }

internal val thirdOkLabel: @Composable RowScope.() -> Unit = { Text("OK") }

internal val confirmLabel: @Composable RowScope.() -> Unit = { Text("Confirmar") }

internal val cancelLabel: @Composable RowScope.() -> Unit = { Text("Cancelar") }

internal val securityHeaderItem: @Composable LazyItemScope.() -> Unit = { SectionLabel("Seguran\u00e7a") }

internal val saveLabel: @Composable RowScope.() -> Unit = { Text("Salvar") }

internal val secondCancelLabel: @Composable RowScope.() -> Unit = { Text("Cancelar") }

internal val thirdCancelLabel: @Composable RowScope.() -> Unit = { Text("Cancelar") }

internal val switchAccountHeaderItem: @Composable LazyItemScope.() -> Unit = { SectionLabel("Trocar de conta") }

internal val privacyHeaderItem: @Composable LazyItemScope.() -> Unit = { SectionLabel("Privacidade e dados") }
