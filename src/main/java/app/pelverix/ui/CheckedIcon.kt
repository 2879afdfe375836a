package app.pelverix.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone de conferido (o círculo com o visto) que o recebimento mostra. */
val checkedIcon: ImageVector get() = Icons.Filled.CheckCircle
