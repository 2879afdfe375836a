package app.albetro.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone de alerta das telas de termos: o Warning do Material. */
fun alertIcon(): ImageVector = Icons.Filled.Warning
