package app.albetro.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import theme.AppColors

/** The back arrow of a screen's header (SEO Health's), written from its call. */
@Composable
fun BackLabel() = Icon(Icons.AutoMirrored.Filled.ArrowBack, "Voltar", tint = AppColors.TextPrimary)
