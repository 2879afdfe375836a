package screens

import androidx.compose.runtime.Composable
import app.albetro.ui9.PanelOutOfBuild

// Stand-ins for the Ajustes panels that no file holds (see app/albetro/ui9/SettingsPagesOutOfBuild.kt).

@Composable
fun ConversationsScreen(onBack: () -> Unit) = PanelOutOfBuild("Conversas", onBack)

@Composable
fun TrashScreen(onBack: () -> Unit) = PanelOutOfBuild("Lixeira", onBack)

@Composable
fun customFieldsSection(onBack: () -> Unit) = PanelOutOfBuild("Campos Personalizados", onBack)

/** Stands for app/albetro/ui4/PaymentsComposables.kt (left out), whose links open routes through [onNavigate]. */
@Composable
fun PaymentsScreen(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onNavigate: (String, String) -> Unit) = PanelOutOfBuild("Pagamentos", onBack)
