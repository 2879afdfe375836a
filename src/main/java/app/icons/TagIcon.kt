package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Label
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone de etiqueta dos botões de Tags. */
@Composable
fun tagIcon(): ImageVector = Icons.AutoMirrored.Outlined.Label
