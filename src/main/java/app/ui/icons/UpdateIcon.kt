package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone da tela de atualização obrigatória: o SystemUpdate do Material. */
val UpdateIcon: ImageVector get() = Icons.Filled.SystemUpdate
