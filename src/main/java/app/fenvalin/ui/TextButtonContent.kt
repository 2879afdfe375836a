/*
 * Holds five reusable Compose lambdas, each rendering one fixed Portuguese label as the content of
 * a row-scoped button. Because each is a top-level value, dialogs pass the same instance instead
 * of creating new lambdas.
 */
package app.fenvalin.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels for the dialogs' TextButtons.
 */
internal val CANCEL_BUTTON: @Composable (RowScope.() -> Unit) = { Text("Cancelar") }
internal val APPLY_BUTTON: @Composable (RowScope.() -> Unit) = { Text("Aplicar") }
internal val OK_BUTTON: @Composable (RowScope.() -> Unit) = { Text("OK") }
internal val TEST_BUTTON: @Composable (RowScope.() -> Unit) = { Text("Testar") }
internal val CLOSE_BUTTON: @Composable (RowScope.() -> Unit) = { Text("Fechar") }
