package app.albetro.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone do agente (copiloto) nas telas de onboarding. */
val CopilotIcon: ImageVector get() = Icons.Filled.AutoAwesome
