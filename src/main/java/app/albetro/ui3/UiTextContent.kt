/*
 * Holds ready-made Compose slot lambdas that screens can pass into slot parameters: labels,
 * placeholder texts, search icons, spinners and shimmer loading skeletons. Each value is a
 * @Composable () -> Unit stored in an object, so it is created once and reused at every call site.
 * Colors come from AppColors and bar shapes from ShimmerItem, so changes there change all of
 * these. The skeleton layouts emit several children without a container of their own, so the
 * caller's layout decides how they stack.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.albetro.ui4.MarketingComponents
import app.albetro.ui4.VarianceApprovalUi
import app.haptics.ShimmerItem

object UiTextContent {

	val ambassadorDeactivateLabel: @Composable () -> Unit = {
		Text("Desativar embaixador")
	}

	/**
	 * The monospace font makes each character of the six-digit hex hint as wide as the digits the
	 * user types.
	 */
	val rgbHexLabel: @Composable () -> Unit = {
		Text("RRGGBB", fontSize = 12.sp, fontFamily = FontFamily.Monospace)
	}

	val deleteCouponLabel: @Composable () -> Unit = {
		Text("Excluir cupom")
	}

	val imageMessageLabel: @Composable () -> Unit = {
		Text("Mensagem que acompanha a imagem", fontSize = 12.sp)
	}

	val optionalCaptionLabel: @Composable () -> Unit = {
		Text("Legenda (opcional)", fontSize = 12.sp)
	}

	val searchConversationLabel: @Composable () -> Unit = {
		Text("Buscar conversa", fontSize = 12.sp)
	}

	val videoContentLabel: @Composable () -> Unit = {
		Text("O que acontece no vídeo", fontSize = 12.sp)
	}

	val excludedContentLabel: @Composable () -> Unit = {
		Text("O que NÃO pode aparecer", fontSize = 12.sp)
	}

	/**
	 * Draws a 24 dp spinner tinted with the primary color, the same as emptyStateIllustrationTwo.
	 */
	val emptyStateIllustration: @Composable () -> Unit = {
		CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.primary)
	}

	val noPaidOrdersMessage: @Composable () -> Unit = {
		Text("Sem pedidos pagos no período.", color = AppColors.secondaryText, fontSize = 12.sp)
	}

	val emptyStateIllustrationTwo: @Composable () -> Unit = {
		CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.primary)
	}

	val noPaidTrafficMessage: @Composable () -> Unit = {
		Text("Nenhum visitante de tráfego pago no período.", color = AppColors.secondaryText, fontSize = 12.sp)
	}

	/**
	 * Renders MarketingComponents.LoadingCampaigns() rather than an empty gap, so whatever that
	 * composable draws appears wherever this slot is used.
	 */
	val addDecisionSpacer: @Composable () -> Unit = {
		MarketingComponents.LoadingCampaigns()
	}

	/**
	 * Renders MarketingComponents.EmptyCampaignsState(), so this slot shows that composable's
	 * output, not blank space.
	 */
	val removeDecisionSpacer: @Composable () -> Unit = {
		MarketingComponents.EmptyCampaignsState()
	}

	val pauseAllLabel: @Composable () -> Unit = {
		Text("Pausar todas", color = AppColors.warning)
	}

	val searchCampaignLabel: @Composable () -> Unit = {
		Text("Buscar campanha...")
	}

	/**
	 * The null contentDescription makes accessibility services skip the icon. With no size
	 * modifier, Icon's default size applies.
	 */
	val campaignHeaderIcon: @Composable () -> Unit = {
		Icon(VarianceApprovalUi.createSearchIcon(), contentDescription = null, tint = AppColors.secondaryText)
	}

	// Loading placeholder: a title bar followed by two avatar + line rows.
	val campaignListLayout: @Composable () -> Unit = {
		ShimmerItem(height = 14.dp, width = 190.dp)
		repeat(2) {
			// Each row spaces its two items 8 dp apart and centers them vertically, so the 12 dp
			// line sits midway along the 32 dp square.
			Row(
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				ShimmerItem(height = 32.dp, width = 32.dp, cornerRadius = 8.dp)
				// No width is passed, so ShimmerItem's default width applies.
				ShimmerItem(height = 12.dp)
			}
		}
	}

	// Loading placeholder: a title bar followed by a row of three square tiles.
	val campaignSpacerLayout: @Composable () -> Unit = {
		ShimmerItem(height = 14.dp, width = 160.dp)
		Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
			// Three 104 dp tiles plus two 10 dp gaps make the row 3×104 + 2×10 = 332 dp wide.
			repeat(3) {
				ShimmerItem(height = 104.dp, width = 104.dp, cornerRadius = 8.dp)
			}
		}
	}

	/**
	 * Emits three stacked bars with no wrapper: a 54 by 11 dp tag, a 210 dp title line, and a line
	 * of default width.
	 */
	val decisionDividerLayout: @Composable () -> Unit = {
		ShimmerItem(height = 11.dp, width = 54.dp, cornerRadius = 5.dp)
		ShimmerItem(height = 13.dp, width = 210.dp)
		ShimmerItem(height = 11.dp)
	}

	/**
	 * Differs from emptyPendingMessage. This text says a failed load leaves the queue looking
	 * empty, so the blank list does not mean nothing awaits a decision.
	 */
	val decisionLoadErrorMessage: @Composable () -> Unit = {
		Text(
			"Não foi possível carregar a fila de decisões — nada aqui significa que não há o que decidir.",
			color = AppColors.secondaryText,
			fontSize = 12.sp,
		)
	}

	val emptyPendingMessage: @Composable () -> Unit = {
		Text(
			"Nada pendente — as campanhas estão rodando dentro do combinado. 👍",
			color = AppColors.secondaryText,
			fontSize = 12.sp,
		)
	}

	val searchPieceLabel: @Composable () -> Unit = {
		Text("Buscar peça", fontSize = 13.sp)
	}

	/**
	 * The positional arguments are imageVector, contentDescription, modifier and tint, which gives
	 * an 18 dp version of the campaign search icon.
	 */
	val pieceHeaderIcon: @Composable () -> Unit = {
		Icon(VarianceApprovalUi.createSearchIcon(), null, Modifier.size(18.dp), AppColors.secondaryText)
	}

	val deletePieceLabel: @Composable () -> Unit = {
		Text("Excluir peça")
	}

	val nameFieldLabel: @Composable () -> Unit = {
		Text("Nome", fontSize = 12.sp)
	}

	val postCaptionLabel: @Composable () -> Unit = {
		Text("Legenda do post", fontSize = 12.sp)
	}

	val searchProductLabel: @Composable () -> Unit = {
		Text("Buscar produto", fontSize = 13.sp)
	}

	val productHeaderIcon: @Composable () -> Unit = {
		Icon(VarianceApprovalUi.createSearchIcon(), null, Modifier.size(18.dp), AppColors.secondaryText)
	}

	val collectionNameLabel: @Composable () -> Unit = {
		Text("Nome da coleção", fontSize = 12.sp)
	}
}
