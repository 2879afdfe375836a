/*
 * Maps an integer score to a Compose Color through the shared scoreColor helper.
 */
package app.albetro.ui7

import androidx.compose.ui.graphics.Color
import app.ui.components.scoreColor

class RiskScoreColorFunctionA : (Int) -> Color {

    override fun invoke(score: Int): Color {
        return Color(scoreColor(score))
    }
}
