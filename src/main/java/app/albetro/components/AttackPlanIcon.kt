package app.albetro.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.ui.graphics.vector.ImageVector

/** The attack plan's icon. */
fun attackPlanIcon(): ImageVector = Icons.Outlined.Flag
