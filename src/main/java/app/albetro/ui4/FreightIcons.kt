package app.albetro.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the freight table cards (FreightTableUi): the rate count and the delivery days. */
fun createListIcon(): ImageVector = Icons.AutoMirrored.Filled.List

fun deliveryDaysIcon(): ImageVector = Icons.Filled.Schedule
