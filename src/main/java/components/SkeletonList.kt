/*
 * Draws a loading placeholder: a padded, full-width column of equal rounded grey boxes, one per
 * count, spaced 10 dp apart.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.AppColors

/** [count] grey rows of [rowHeight] dp while a list loads. */
@Composable
fun SkeletonList(count: Int, rowHeight: Int, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // A count of 0 draws nothing. Three rows of 64 dp take 3 × 64 + 2 × 10 = 212 dp of height.
        repeat(count) {
            Box(Modifier.fillMaxWidth().height(rowHeight.dp).clip(RoundedCornerShape(12.dp)).background(AppColors.SkeletonLight))
        }
    }
}
