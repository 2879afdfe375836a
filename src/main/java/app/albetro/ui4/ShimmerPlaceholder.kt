/*
 * Draws a fixed placeholder row of three columns, each a round icon badge above three gray bars.
 * It also adds two small helpers: one appends any value to a StringBuilder, with an optional
 * transform, and the other spreads a hash code's bits.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.sections.ComponentBlock
import theme.AppColors

@Composable
fun ShimmerPlaceholder(block: ComponentBlock) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Three columns of equal weight share the row width left after the two 14dp gaps, and each
        // column centres its contents.
        repeat(3) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 36dp circle with the 20dp star icon centred inside it.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(AppColors.iconBackground),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = ContactFeedLogger.starIcon(),
                        contentDescription = null,
                        tint = AppColors.iconTint,
                        modifier = Modifier.size(20.dp)
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                // One 10dp title bar at 70% width comes first, then two thinner 8dp lines at 95%
                // and 80% width in the softer placeholder color.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(10.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(AppColors.placeholder)
                )
                Spacer(modifier = Modifier.height(6.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.95f)
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(AppColors.placeholderSoft)
                )
                Spacer(modifier = Modifier.height(3.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(AppColors.placeholderSoft)
                )
            }
        }
    }
}

/**
 * A supplied transform takes precedence for every element, including null and Char values.
 */
internal fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // Null goes through the CharSequence overload, which appends the text "null"; CharSequence
        // values are appended unchanged.
        element == null || element is CharSequence -> append(element as CharSequence?)
        // A Char is appended as the single character through the Char overload.
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

// Spreads the bits of the hash code so that low bits vary for table indexing.
internal fun smearHash(o: Any?): Int =
    (Integer.rotateLeft(((o?.hashCode() ?: 0) * -862048943L).toInt(), 15) * 461845907L).toInt()
