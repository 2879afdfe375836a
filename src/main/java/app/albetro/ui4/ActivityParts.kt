package app.albetro.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp
import app.albetro.state.ScreenState
import theme.AppColors

// The parts of the activities screen (ActivitiesScreen.kt) that no file held, written from its calls.

/** The list mode's icon. */
fun listIcon(): ImageVector = Icons.AutoMirrored.Filled.List

object ActivityIcons {
    /** The mark of a pending activity. */
    fun circle(): ImageVector = Icons.Outlined.Circle
}

/** The content, or in its place the loading sign, the failure or the empty note. */
@Composable
fun StateContent(state: ScreenState, modifier: Modifier, content: @Composable () -> Unit) {
    when (state) {
        ScreenState.Conteudo -> Box(modifier) { content() }
        ScreenState.Carregando -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        ScreenState.Falha -> Box(modifier, contentAlignment = Alignment.Center) { Text("Não foi possível carregar.", color = AppColors.TextSecondary, fontSize = 14.sp) }
        ScreenState.Vazio -> Box(modifier, contentAlignment = Alignment.Center) { Text("Nada por aqui.", color = AppColors.TextSecondary, fontSize = 14.sp) }
    }
}
