package app.albetro.ui4

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A opção de [ActionLabel]: o rótulo, tocável. */
@Composable
fun CouponSegmentedChoice(label: String, modifier: Modifier, onClick: () -> Unit) {
    Text(label, modifier.clickable(onClick = onClick))
}

/** O conteúdo do botão de [ActionLabel]; a árvore não lhe dá texto. */
@Composable
fun ActionLabelContent() = Unit
