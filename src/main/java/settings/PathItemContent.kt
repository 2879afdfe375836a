package settings

import androidx.compose.runtime.Composable

/** Conteúdo de um caminho: repassa o caminho ao renderizador web. */
val PathItemContent: @Composable (String, () -> Unit, @Composable (String) -> Unit) -> Unit =
    { caminho, _, web -> web(caminho) }
