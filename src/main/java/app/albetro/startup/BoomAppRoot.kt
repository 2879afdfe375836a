package app.albetro.startup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.albetro.ui4.UserStatusScreen

/**
 * A raiz que a MainActivity mostra: uma superfície de tela cheia com a tela conforme a sessão
 * (como ComposableSingletons.loadingLambda monta: Surface(fillMaxSize) { UserStatusScreen() }).
 */
@Composable
fun BoomApp() {
    Surface(Modifier.fillMaxSize()) { UserStatusScreen() }
}
