package app.albetro.ui4

import java.util.Locale

/**
 * O nome pelo qual a tela do forecast chama o formatCurrency de RecorderScreen.kt (centavos em reais
 * inteiros: 123456 dá "R$ 1.234"), que fica fora do build com a tela da chamada.
 */
object RecorderScreen {
    fun formatBrl(cents: Long): String = "R$ " + String.format(Locale("pt", "BR"), "%,d", cents / 100).replace(',', '.')
}
