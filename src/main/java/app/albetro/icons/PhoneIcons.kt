package app.albetro.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

// Ícones da tela de telefonia (arte provisória: os do Material).
fun detailsIcon(): ImageVector = Icons.Outlined.Info

fun dropDownIcon(): ImageVector = Icons.Filled.ArrowDropDown

fun phoneIcon(): ImageVector = Icons.Filled.Phone
