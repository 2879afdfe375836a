package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** O botão de uma ação com o seu conteúdo (o "Voltar" do editor de coleções). */
@Composable
fun ActionButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = TextButton(onClick = onClick, content = content)
