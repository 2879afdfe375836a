package components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Prepara a janela para uma tela clara desenhada sob a barra de status: os ícones da barra ficam escuros. */
@Composable
fun ScreenSetup() {
    val view = LocalView.current
    val window = (view.context as? Activity)?.window ?: return
    SideEffect { WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true }
}
