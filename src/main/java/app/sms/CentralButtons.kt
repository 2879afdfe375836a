/*
 * Holds the Compose content for the SMS central screen: one header for a lazy-list item and the
 * text labels placed inside buttons. Each value is a lambda with a receiver, so a caller can pass
 * it directly as the content slot of a LazyColumn item or a Button.
 */
package app.sms

import android.os.Build
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

// Cabeçalho da lista e textos dos botões da Central de SMS.
internal object CentralButtons {

    /**
     * The second line reads the maker, model, Android release, SDK level and security patch from
     * Build each time it composes, joined with " · " separators.
     */
    val cabecalho: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Central de SMS",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            "${Build.MANUFACTURER} ${Build.MODEL} · Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT}) · patch ${Build.VERSION.SECURITY_PATCH}",
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Every label below is a RowScope lambda, which matches the content parameter of Material 3
     * buttons.
     */
    val parar: @Composable RowScope.() -> Unit = { Text("Parar") }

    val ligarAgora: @Composable RowScope.() -> Unit = { Text("Ligar agora") }

    val ligarEm30s: @Composable RowScope.() -> Unit = { Text("Ligar em 30 s") }

    val permitirAlarmeExato: @Composable RowScope.() -> Unit = {
        Text("Permitir alarme exato (para os 30 s serem 30 s)")
    }

    val pedirIsencao: @Composable RowScope.() -> Unit = { Text("Pedir isenção") }

    val limpar: @Composable RowScope.() -> Unit = { Text("Limpar") }

    val pedirEmSequencia: @Composable RowScope.() -> Unit = { Text("Pedir em sequência") }

    val abrirInformacoesDoApp: @Composable RowScope.() -> Unit = { Text("Abrir Informações do app") }

    val exportarRelatorio: @Composable RowScope.() -> Unit = { Text("Exportar relatório") }

    val enviarUm: @Composable RowScope.() -> Unit = { Text("Enviar 1") }

    val rajada: @Composable RowScope.() -> Unit = { Text("Rajada 40 em 1 min") }

    val seisDeUmaVez: @Composable RowScope.() -> Unit = { Text("6 de uma vez (fila)") }
}
