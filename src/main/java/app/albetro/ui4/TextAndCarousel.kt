/*
 * Renders an image-carousel placeholder for a ComponentBlock and offers small character and string
 * helpers. ImageCarousel reads background color, slide aspect ratio and a dots flag from the
 * block's props. It then lays out a centered slide with an image icon, plus three dots when the
 * flag is set. The helpers check a radix, compare chars with optional case folding, title-case one
 * char under a locale, and fill %s placeholders without failing when an argument's toString
 * throws.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.ui.sections.ComponentBlock
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Prévia de carrossel de imagens: um slide com ícone de imagem e,
 * opcionalmente, três indicadores embaixo.
 */
@Composable
fun ImageCarousel(block: ComponentBlock) {
    // Fallback values passed to the props lookups are background 0xFFECE9E2, aspect text "16/11"
    // and dots hidden.
    val props = block.props
    val bgColor = Color(props.getColorOrDefault("bgColor", 0xFFECE9E2))
    val slideAspect = parseAspectRatio(props.getStringOrDefault("slideAspect", "16/11"))
    val showDots = props.getBooleanOrDefault("showDots", false)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Slide com 82% da largura
        Box(
            modifier = Modifier
                .fillMaxWidth(0.82f)
                .aspectRatio(slideAspect)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.CardAlt),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Image,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = AppColors.Muted
            )
        }
        if (showDots) {
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // There are always exactly three dots, whatever the content; the first uses Brand2
                // to mark the current slide and the others use Muted.
                repeat(3) { i ->
                    Box(
                        modifier = Modifier.size(7.dp).clip(CircleShape)
                            .background(if (i == 0) AppColors.Brand2 else AppColors.Muted)
                    )
                }
            }
        }
    }
}
// ─── String helpers ────────────────────────────────────────────────────────────
internal fun checkRadix(radix: Int) {
  // Accepts Character.MIN_RADIX to MAX_RADIX, that is 2 to 36. Any other value makes require throw
  // IllegalArgumentException with the valid range in the message.
  require(radix in Character.MIN_RADIX..Character.MAX_RADIX) {
        "radix $radix was not in valid range ${IntRange(
      Character.MIN_RADIX,
      Character.MAX_RADIX
    )}"
  }
}

internal fun Char.Companion.equalsIgnoreCase(thisChar: Char, other: Char, ignoreCase: Boolean): Boolean {
  if (thisChar == other) return true
  if (!ignoreCase) return false

  // Identical chars have already returned true. With ignoreCase, two chars match if their
  // uppercase forms match, or else if the lowercase forms of those uppercase chars match.
  val uppercaseChar: Char = Character.toUpperCase(thisChar)
  val otherUppercaseChar: Char = Character.toUpperCase(other)
  if (uppercaseChar == otherUppercaseChar) return true

  if (Character.toLowerCase(uppercaseChar) != Character.toLowerCase(otherUppercaseChar)) return false
  return true
}

internal fun Char.Companion.isWhitespaceOrSpace(c: Char): Boolean {
  return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

internal fun Char.Companion.capitalizeChar(c: Char, locale: Locale) : String {
  val titleCaseStr = c.toString().uppercase(locale)
  // When the uppercase form is several chars, for example 'ß' becoming "SS", the result keeps the
  // first char upper and lowercases the rest, giving "Ss".
  if (titleCaseStr.length > 1) {
    // 'ŉ' vira "ʼN" em maiúsculas e fica assim; os demais só mantêm o primeiro caractere em maiúscula.
    return if (c == '\u0149') titleCaseStr else (titleCaseStr[0].toString() + titleCaseStr.drop(1).lowercase(Locale.ROOT))
  } else {
    val uppercaseStr = c.toString().uppercase(Locale.ROOT)
    // An uppercase that differs from the root-locale one wins, for example Turkish 'i' becoming
    // 'İ'. Otherwise Character.toTitleCase is used, which turns 'ǆ' into 'ǅ' where plain uppercase
    // would give 'Ǆ'.
    if (titleCaseStr != uppercaseStr) {
      return titleCaseStr
    } else {
      val titleChar = Character.toTitleCase(c)
      return titleChar.toString()
    }
  }
}

internal fun lenientFormat(template: String, vararg args: Any?): String {
  val templateStr = template
  @Suppress("UNCHECKED_CAST")
  val argsArray = args as Array<Any?>

  // Converte cada argumento em texto sem deixar um toString() com falha derrubar a formatação.
  for (index in argsArray.indices) {
    val arg = argsArray[index]
    // Each argument is replaced in place in the vararg array, so the loop below only appends
    // strings. A throwing toString is logged and shown as <class@hash threw ExceptionClass>.
    argsArray[index] = if (arg == null) {
      "null"
    } else {
      try {
        arg.toString()
      } catch (e: Exception) {
        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
        Logger.getLogger("com.google.common.base.Strings")
          .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
            "Exception during lenientFormat for $objectToString", e)
        "<" + objectToString + " threw " + e.javaClass.name + ">"
      }
    }
  }

  val builder = StringBuilder(template.length + 16 * argsArray.size)
  var templateStart = 0
  var i = 0

  // Each pass either fills the next %s with the next argument or, once arguments or placeholders
  // run out, appends the rest of the template and returns. For example, ("a %s b %s", 1) gives "a
  // 1 b %s", and ("x=%s", 1, 2) gives "x=1 [2]", with leftover arguments listed in brackets.
  while (true) {
    do {
      var placeholderStart = -1
      if (i >= argsArray.size || template.indexOf("%s", templateStart).also { placeholderStart = it } == -1) {
        builder.append(templateStr, templateStart, templateStr.length)
        if (i < argsArray.size) {
          builder.append(" [")
          builder.append(argsArray[i++])
          while (i < argsArray.size) {
            builder.append(", ")
            builder.append(argsArray[i++])
          }
          builder.append(']')
        }
        return builder.toString()
      }
      builder.append(templateStr, templateStart, placeholderStart)
      builder.append(argsArray[i++])
      templateStart = placeholderStart + 2
    } while (i >= argsArray.size)
  }
}
