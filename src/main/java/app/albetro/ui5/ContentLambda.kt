/*
 * Renders a label as Text for a composable slot, picking the wording or styling by an integer kind
 * code. Most kinds show the label unchanged, and kinds without a branch fall through to plain
 * text.
 */
package app.albetro.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.albetro.hashing.resolveColorLong
import theme.AppColors
import app.albetro.ui4.intToColor
import app.albetro.ui7.SectionHeader
import app.pelverix.ui.triggerLabel

class ContentLambda(
    private val label: String,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
        // Kinds 0, 6 and 20 wrap the label in a fixed Portuguese phrase instead of showing it
        // alone.
        0 -> Text("Novo negócio em \"${label}\"")
        1 -> Text(label)
        2 -> Text(label)
        3 -> Text(label)
        4 -> Text(label)
        5 -> Text(label)
        6 -> Text("Nova opcao de ${label}")
        7 -> Text(label)
        // Only an empty label gets the "Email" placeholder, so a label of spaces still renders
        // as-is.
        8 -> Text(label.ifEmpty { "Email" })
        9 -> Text(label)
        10 -> Text(label)
        11 -> Text(triggerLabel(label))
        12 -> Text(label, fontSize = 13.intToColor())
        13 -> Text(label)
        14 -> Text(label)
        15 -> Text(label, color = AppColors.secondaryText, fontSize = 13.intToColor())
        16 -> Text(label, fontSize = 13.intToColor())
        17 -> Text(label, fontSize = 14.intToColor())
        // Kind 18 stacks an "Endereço" section header above the label, aligned top-start.
        18 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SectionHeader("Endereço")
            Text(label, fontSize = Modifier.resolveColorLong(4))
        }
        19 -> Text(label, color = AppColors.tertiaryText, fontSize = 13.intToColor())
        20 -> Text("Trocar para ${label}?")
        21 -> Text(label, color = AppColors.secondaryText, fontSize = 12.intToColor())
        22 -> Text(label)
        23 -> Text(label)
        24 -> Text(label)
        25 -> Text(label)
        // Kind 26 caps the label at two lines and ends overflow with an ellipsis.
        26 -> Text(label, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // A blank label gives plain "Quantidade"; for example "kg" gives "Quantidade (kg)".
        27 -> Text(if (label.isNotBlank()) "Quantidade (${label})" else "Quantidade")
        28 -> Text(label)
        else -> Text(label)
        }
    }
}
