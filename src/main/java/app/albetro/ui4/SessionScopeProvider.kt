package app.albetro.ui4

import androidx.compose.runtime.Composable
import app.viewmodel.SessionKey

/** Sem sessão ([scopeKey] nulo) mostra o conteúdo direto; com ela, dentro do escopo da sessão. */
@Composable
fun SessionScopeProvider(scopeKey: SessionKey?, content: @Composable () -> Unit) {
    if (scopeKey == null) content() else ProvideSessionScope(scopeKey, content)
}
