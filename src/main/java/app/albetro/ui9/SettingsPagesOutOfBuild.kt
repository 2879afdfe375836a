package app.albetro.ui9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors

/*
 * Stand-ins (not the app's own code) for the Ajustes panels whose files stay out of the build: each
 * says so under its header, as the shell does for a route that is not in the build.
 */
@Composable
fun PanelOutOfBuild(title: String, onBack: () -> Unit) {
    SettingsSection(title, onBack) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text("$title: esta parte do app ainda não está no build.", color = AppColors.muted, textAlign = TextAlign.Center)
        }
    }
}
