/*
 * Builds two tabbed Compose screens, Canais and Desempenho. Each one has a header with a bold
 * title and segmented controls, and a content box below it that shows one embedded screen chosen
 * from selections kept in remembered state. The file also has two standalone helpers: one
 * assembles a paragraph value from text, style and spans under a defaults bit mask, and one
 * computes the last element an integer progression reaches.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.albetro.ui3.MetaAdsAccess
import app.albetro.ui3.Platform
import app.albetro.ui3.ReportTab
import app.albetro.promo.SegmentedControl
import app.albetro.promo.textSize
import theme.AppColors

// === Canais tab ===

@Composable
fun ChannelsScreen(platform: Platform = Platform.INSTAGRAM) {
    // The remember call has no key, so the platform argument only sets the first selection; later
    // recompositions with a different argument keep the user's choice.
    var device by remember { mutableStateOf(platform) }
    // This state is kept while Instagram is selected, so switching back to WhatsApp restores the
    // last sub-tab.
    var waTab by remember { mutableStateOf(0) } // 0 = Broadcasts; 1 = Templates
    Column(Modifier.fillMaxSize().background(AppColors.ScreenBackground), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(
            Modifier.fillMaxWidth().background(AppColors.HeaderBackground).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start,
        ) {
            Row(Modifier.padding(horizontal = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text("Canais", color = AppColors.TitleText, fontSize = textSize(22), fontWeight = FontWeight.Bold)
            }
            // [Instagram][WhatsApp]
            SegmentedControl(
                options = listOf("Instagram", "WhatsApp"),
                selectedIndex = if (device == Platform.INSTAGRAM) 0 else 1,
                onSelected = { device = if (it == 0) Platform.INSTAGRAM else Platform.WHATSAPP },
            )
            // The Broadcasts/Templates control exists only under WhatsApp, so it can change waTab
            // only while that platform is shown.
            if (device == Platform.WHATSAPP) {
                SegmentedControl(
                    options = listOf("Broadcasts", "Templates"),
                    selectedIndex = waTab,
                    onSelected = { waTab = it },
                )
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val embedded = true
            // Branch order matters: the device is tested first, so waTab is ignored under
            // Instagram and only picks between the two WhatsApp screens.
            when {
                device == Platform.INSTAGRAM -> HomeScreen(embedded = embedded)
                waTab == 0 -> MarketingScreen(access = MetaAdsAccess.CAMPANHAS, embedded = embedded)
                else -> TemplatesScreen(embedded = embedded)
            }
        }
    }
}

// === Desempenho tab ===

@Composable
fun PerformanceScreen(tab: ReportTab = ReportTab.META) {
    var selectedTab by remember { mutableStateOf(tab) }
    val tabs = listOf(ReportTab.META, ReportTab.POR_CANAL, ReportTab.VISITANTES)
    Column(Modifier.fillMaxSize().background(AppColors.ScreenBackground), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(
            Modifier.fillMaxWidth().background(AppColors.HeaderBackground).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start,
        ) {
            Row(Modifier.padding(horizontal = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text("Desempenho", color = AppColors.TitleText, fontSize = textSize(22), fontWeight = FontWeight.Bold)
            }
            // If the selected tab is not in the list, indexOf returns -1, which is passed on as
            // the selected index.
            SegmentedControl(
                options = listOf("Meta", "Por canal", "Visitantes"),
                selectedIndex = tabs.indexOf(selectedTab),
                onSelected = { selectedTab = tabs[it] },
            )
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            when (selectedTab) {
                ReportTab.META -> MarketingScreen(access = MetaAdsAccess.META, embedded = true)
                ReportTab.POR_CANAL -> AnalyticsScreen(embedded = true)
                ReportTab.VISITANTES -> trackingScreen(embedded = true)
            }
        }
    }
}

// Builds a paragraph without placeholders; bit 0x20 of defaultsMask replaces the given spans with an empty list.
fun buildParagraph(
    text: String,
    style: TextStyle,
    constraints: Long,
    density: Density,
    fontResolver: FontFamily.Resolver,
    spans: e7.x_2<*>,
    maxLines: Int,
    defaultsMask: Int,
): v1.a_2 {
    // The same empty value is used for both list arguments, so the fourth argument is always empty
    // whatever the mask says.
    val empty = e7.x_2.Y
    // Only bit 0x20 is tested. For example, mask 0x21 drops the given spans, while mask 0x1F keeps
    // them.
    val spanList = if ((defaultsMask and 0x20) != 0) empty else spans
    return v1.a_2(D1.d_2(text, style, spanList, empty, fontResolver, density), maxLines, false, constraints)
}

// Last value reached when stepping from start towards end by step.
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // End is returned unchanged when the progression is empty (for example start >= end with a
    // positive step) or when end is already on the step grid.
    var last = end
    if (step > 0) {
        if (start < end) {
            // Floored remainders keep negative inputs correct. For start 1, end 10, step 4: endRem
            // 2, startRem 1, diff 1, so last is 9 (1, 5, 9).
            val endMod = end % step
            val endRem = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
            last -= if (diff < 0) diff + step else diff
        }
    } else {
        // This branch is reached only with step <= 0, so this test rejects exactly a zero step.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            // The mirror case, for start 10, end 1, step -4: divisor 4, startRem 2, endRem 1, diff
            // 1, so last rises to 2 (10, 6, 2).
            val divisor = -step
            val startMod = start % divisor
            val startRem = if (startMod < 0) startMod + divisor else startMod
            val endMod = end % divisor
            val diff = (startRem - (if (endMod < 0) endMod + divisor else endMod)) % divisor
            last += if (diff < 0) diff + divisor else diff
        }
    }
    return last
}
