package app.albetro.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** Ícone do prazo de entrega (dias) numa faixa de frete. */
internal fun deliveryDaysIcon(): ImageVector = Icons.Outlined.Schedule

/** Ícone da contagem de faixas de uma tabela de frete. */
internal fun createListIcon(): ImageVector = Icons.AutoMirrored.Filled.List
