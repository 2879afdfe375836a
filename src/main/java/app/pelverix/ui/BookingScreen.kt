package app.pelverix.ui

import androidx.compose.runtime.Composable
import app.albetro.ui9.PanelOutOfBuild

// Stand-in for the Agendamento panel of Ajustes, which no file holds (see app/albetro/ui9/SettingsPagesOutOfBuild.kt).
@Composable
fun BookingScreen(onBack: () -> Unit) = PanelOutOfBuild("Agendamento", onBack)
