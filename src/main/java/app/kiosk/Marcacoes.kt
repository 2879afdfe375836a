package app.kiosk

import app.albetro.feature.ponto.MinhaMarcacao
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

/** Traduz as marcações do servidor para o estado que a casca desenha. */
object Marcacoes {

  /** Os itens de `MarcacaoItem` que não são ocultos. */
  val itensAtivos = ArrayList(MarcacaoItem.entries.filter { !it.oculto })

  /** Datas no formato dd/MM/uuuu, em modo estrito. */
  val dateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)

  /** Horários no formato HH:mm, em modo estrito. */
  val timeFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("HH:mm").withResolverStyle(ResolverStyle.STRICT)

  /** Frase de uma marcação: tipo · hora · como bateu (facial? Manual?). */
  fun descreverMarcacao(m: MinhaMarcacao): String {
    val tipo = Formatadores.descreverDirecao(m.direction)
    val hora = Formatadores.formatarHora(m.punchedAt)
    // Como a marcação foi batida.
    val origem = when (m.authMethod) {
      "pin" -> "PIN"
      "face" -> "Facial"
      else -> "Manual"
    }
    // The parts are joined with " · ", for example "<tipo> · <hora> · PIN" when authMethod is
    // "pin". Any authMethod other than "pin" or "face" is shown as "Manual".
    return "$tipo · $hora · $origem"
  }
}
