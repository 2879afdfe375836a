/*
 * Renders a marketing block in one of two forms, fixed by which constructor built it: a header
 * with a sideways-scrolling row of active ad cards, or one plain text label. Content branches on
 * the stored kind at each composition. In the card form, the header counts all ads but the row
 * draws at most twenty. Each card is an image with an optional spend-today badge over its
 * lower-left corner, and the ad name below it.
 */
package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.marketing.MarketingActiveAd
import theme.AppColors
import app.albetro.theme.AppIcons
import app.albetro.ui4.pixelImage
import app.format.MoneyFormatter

/**
 * kind 0: cabeçalho e carrossel (até 20) dos anúncios ativos, com gasto de hoje e nome.
 * kind 1: rótulo da aba de funções.
 */
class ActiveAdsSection private constructor(val kind: Int, val title: String?, val ads: List<MarketingActiveAd>) {

    /**
     * Passing ads then title builds the card form (kind 0); the argument order alone selects the
     * form.
     */
    constructor(ads: List<MarketingActiveAd>, title: String?) : this(0, title, ads)

    /**
     * Passing title then ads builds the label form (kind 1), which uses the list only for its size
     * and emptiness.
     */
    constructor(title: String?, ads: List<MarketingActiveAd>) : this(1, title, ads)

    @Composable
    fun Content() {

        when (kind) {
            0 -> {

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        AppIcons.activeAds
                        , contentDescription = null
                        , modifier = Modifier.size(14.dp)
                        , tint = AppColors.accent
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "Seus anúncios no ar (${ads.size})"
                        , color = AppColors.textPrimary
                        , fontSize = 14.sp
                        , fontWeight = FontWeight.SemiBold
                    )

                    // The weighted spacer pushes the optional title to the far right of the
                    // header; a null title draws nothing there.
                    title?.also {

                        Spacer(modifier = Modifier.weight(1f))

                        Text(
                            text = it
                            , color = AppColors.textSecondary
                            , fontSize = 10.sp
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                    , horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The header counts every ad but only the first 20 get cards, so 25 ads read
                    // "(25)" with 20 cards drawn.
                    ads.take(20).forEach { ad ->

                        Column(
                            modifier = Modifier
                                .width(104.dp)
                            , verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Box {
                                pixelImage(104, 48, ad.image)
                                // The badge is drawn only for a positive spend, and the amount is
                                // formatted without cents before the "hoje" suffix.
                                if (ad.spendToday > 0.0) {
                                    // The outer padding insets the pill from the image edge,
                                    // clipping before the background rounds the dark fill, and the
                                    // inner padding spaces the text inside it.
                                    Text(
                                        text = "${MoneyFormatter.formatCurrency(ad.spendToday, showCents = false)} hoje"
                                        , modifier = Modifier
                                            .align(Alignment.BottomStart)
                                            .padding(4.dp)
                                            .clip(CircleShape)
                                            .background(Color.Black.copy(alpha = 0.7f))
                                            .padding(horizontal = 5.dp, vertical = 2.dp)
                                        , color = Color.White
                                        , fontSize = 9.sp
                                        , fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                            // The name is capped at two lines within the card's 104 dp width,
                            // which is the same width as the image.
                            Text(
                                text = ad.name
                                , color = AppColors.textSecondary
                                , fontSize = 10.sp
                                , maxLines = 2
                            )
                        }
                    }
                }
            }
            else -> {

                // A non-null title with no ads shows plain "Funções"; otherwise the count follows,
                // so a null title with no ads gives "Funções (0)" and three ads give "Funções
                // (3)".
                Text(text = (if(title != null && ads.isEmpty()) "Funções" else "Funções (${ads.size})"))
            }
        }
    }
}
