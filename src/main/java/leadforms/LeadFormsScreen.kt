package leadforms

import androidx.compose.runtime.Composable
import app.albetro.ui9.PanelOutOfBuild

// Stand-in for the Formulários panel of Ajustes, which no file holds (see app/albetro/ui9/SettingsPagesOutOfBuild.kt).
@Composable
fun LeadFormsScreen(onBack: () -> Unit) = PanelOutOfBuild("Formulários", onBack)
