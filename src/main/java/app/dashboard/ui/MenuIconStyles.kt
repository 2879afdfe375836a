package app.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Ícone de 60dp com o fundo desenhado e o glifo branco por cima (estilos "expressive", "aurora", "vivo"). */
@Composable
private fun DrawnAppIcon(icon: ImageVector, label: String, background: DrawScope.() -> Unit) {
    val shape = RoundedCornerShape(13.5.dp)
    Box(Modifier.size(60.dp).shadow(3.dp, shape).clip(shape).drawBehind(background), contentAlignment = Alignment.Center) {
        Icon(icon, contentDescription = label, modifier = Modifier.size(30.dp), tint = Color.White)
    }
}

@Composable
fun ExpressiveAppIcon(color: Color, icon: ImageVector, label: String) = DrawnAppIcon(icon, label) {
    drawRect(Brush.verticalGradient(listOf(lerp(color, Color.White, 0.12f), lerp(color, Color.Black, 0.08f))))
}

@Composable
fun AuroraAppIcon(color: Color, icon: ImageVector, label: String) = DrawnAppIcon(
    icon, label,
    GradientBackgroundDrawer(color, lerp(color, Color.White, 0.45f), lerp(color, Color.Black, 0.35f),
        Brush.linearGradient(listOf(Color.White, Color.Black))),
)

/** O "menu vivo" (contagens do dia por rota, MenuVivoStore) ainda não está no build: o ícone fica no estilo expressive. */
@Composable
fun VivoAppIcon(color: Color, icon: ImageVector, label: String, path: String) = ExpressiveAppIcon(color, icon, label)
