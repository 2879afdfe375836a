/*
 * Holds ready-made Compose content lambdas as read-only properties of a singleton object, so
 * screens pass the same instance each time instead of building a new lambda per call. Lambdas with
 * a LazyItemScope receiver are meant for lazy list item content, and those with a RowScope
 * receiver fit button content slots, which lay their content out in a Row. None of them takes
 * parameters or reads state, so each renders the same content wherever it is used, and no call
 * order matters.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ListProgressIndicator
import components.UppercaseLabel
import icons.AmbassadorsIcon
import icons.ApproveIcon
import icons.DeleteIcon
import icons.PiecesIcon
import icons.RejectIcon
import theme.AppColors

// Shared content lambdas for lazy list items and button labels used across screens.
object ScreenItemLambdas {
  /**
   * Reserves a fixed 80dp-tall, full-width slot and centers a 20dp accent-colored spinner in it,
   * so the list keeps a stable height while this item is shown.
   */
  val DividerItem: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(80.dp),
      contentAlignment = Alignment.Center,
      content = {
        CircularProgressIndicator(
          modifier = Modifier.size(20.dp),
          color = AppColors.accent,
        )
      }
    )
  }
  /**
   * This row and the pending-landings and scripts empty rows share 12sp secondary text, full width
   * and 24dp padding on every side, so a style change has to be made in each copy.
   */
  val EmptyIncompleteProductsItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Nenhum produto incompleto neste filtro.",
      color = AppColors.textSecondary,
      fontSize = 12.sp,
      modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
    )
  }
  val EmptyPendingLandingsItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Nenhuma landing esperando aprovação.",
      color = AppColors.textSecondary,
      fontSize = 12.sp,
      modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
    )
  }
  /**
   * The icon has no content description because the text beside it already labels the button; the
   * 6dp spacer is horizontal because the receiver is a RowScope.
   */
  val ApproveButton: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = ApproveIcon,
      contentDescription = null,
      modifier = Modifier.size(14.dp),
    )
    Spacer(modifier = Modifier.width(6.dp))
    Text(
      text = "Aprovar",
      fontWeight = FontWeight.SemiBold,
      fontSize = 13.sp,
    )
  }
  val EmptyScriptsItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Nenhum roteiro ainda.",
      color = AppColors.textSecondary,
      fontSize = 12.sp,
      modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
    )
  }
  /**
   * The content is only an icon, so its content description is the only label accessibility
   * services get for this button.
   */
  val DeleteScriptButton: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = DeleteIcon,
      contentDescription = "Excluir roteiro",
      tint = AppColors.danger,
      modifier = Modifier.size(16.dp),
    )
  }
  /**
   * The Column centers the icon and caption horizontally with 6dp between them and pads only the
   * top by 48dp, so the block sits below the list top rather than in the middle of the screen.
   */
  val EmptyAmbassadorsItem: @Composable LazyItemScope.() -> Unit = {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 48.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(6.dp),
      content = {
        Icon(
          imageVector = AmbassadorsIcon,
          contentDescription = null,
          tint = AppColors.textSecondary,
          modifier = Modifier.size(32.dp),
        )
        Text(
          text = "Nenhum embaixador ainda.",
          color = AppColors.textSecondary,
          fontSize = 13.sp,
        )
      }
    )
  }
  /**
   * Sets the danger color explicitly; labels given no color, such as the cancel label below, take
   * the enclosing button's content color instead.
   */
  val DeactivateButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Desativar",
      color = AppColors.danger,
    )
  }
  val CancelButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Cancelar",
    )
  }
  /**
   * Same label and color as DeactivateButton but at 12sp, for a smaller link-style control.
   */
  val DeactivateLinkButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Desativar",
      color = AppColors.danger,
      fontSize = 12.sp,
    )
  }
  /**
   * Draws whatever ListProgressIndicator renders and adds no size or padding of its own.
   */
  val ProgressIndicatorItem: @Composable LazyItemScope.() -> Unit = {
    ListProgressIndicator()
  }
  /**
   * The embedded newline splits the message into two lines, and TextAlign.Center centers each line
   * within the full width.
   */
  val EmptyAudienceItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Nenhum público disponível.\nConecte o Meta e sincronize seus contatos.",
      color = AppColors.textSecondary,
      fontSize = 12.sp,
      textAlign = TextAlign.Center,
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 40.dp),
    )
  }
  /**
   * Medium weight at 13sp and no color, so the button's content color applies.
   */
  val CreateLookalikeButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Criar lookalike",
      fontWeight = FontWeight.Medium,
      fontSize = 13.sp,
    )
  }
  val RebuildSiteButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Reconstruir do site",
      fontSize = 13.sp,
    )
  }
  val DeleteButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Excluir",
      color = AppColors.danger,
    )
  }
  val CancelDialogButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Cancelar",
    )
  }
  /**
   * The section headers leave all text styling to UppercaseLabel; only the label text differs
   * between them.
   */
  val WinnersHeader: @Composable LazyItemScope.() -> Unit = {
    UppercaseLabel(text = "Vencedores a escalar")
  }
  val GeneratePieceHeader: @Composable LazyItemScope.() -> Unit = {
    UppercaseLabel(text = "Gerar peça")
  }
  val AwaitingApprovalHeader: @Composable LazyItemScope.() -> Unit = {
    UppercaseLabel(text = "Aguardando sua aprovação")
  }
  val ApprovedHeader: @Composable LazyItemScope.() -> Unit = {
    UppercaseLabel(text = "Aprovadas")
  }
  /**
   * Same layout as EmptyAmbassadorsItem with PiecesIcon and its own caption, so spacing changes
   * should be made in both.
   */
  val EmptyPiecesItem: @Composable LazyItemScope.() -> Unit = {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 48.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(6.dp),
      content = {
        Icon(
          imageVector = PiecesIcon,
          contentDescription = null,
          tint = AppColors.textSecondary,
          modifier = Modifier.size(32.dp),
        )
        Text(
          text = "Nenhuma peça ainda.",
          color = AppColors.textSecondary,
          fontSize = 13.sp,
        )
      }
    )
  }
  /**
   * Uses the same 14dp icon and 6dp gap as ApproveButton but normal weight, so the reject label
   * reads lighter than the approve one.
   */
  val RejectButton: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = RejectIcon,
      contentDescription = null,
      modifier = Modifier.size(14.dp),
    )
    Spacer(modifier = Modifier.width(6.dp))
    Text(
      text = "Reprovar",
      fontSize = 13.sp,
    )
  }
  /**
   * Despite the button name, the receiver is LazyItemScope, so this is placed as list item
   * content; 17sp bold primary text matches the other large action labels here.
   */
  val SendToInterestedButton: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Enviar para interessados",
      color = AppColors.textPrimary,
      fontSize = 17.sp,
      fontWeight = FontWeight.Bold,
    )
  }
  /**
   * A 16dp spinner with a 2dp stroke, an 8dp gap, then the caption; the Row centers them
   * vertically so the spinner lines up with the text.
   */
  val SearchingInterestedItem: @Composable LazyItemScope.() -> Unit = {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      content = {
        CircularProgressIndicator(
          modifier = Modifier.size(16.dp),
          color = AppColors.accent,
          strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
          text = "Procurando quem se interessou…",
          color = AppColors.textSecondary,
          fontSize = 12.sp,
        )
      }
    )
  }
  val SendToConversationButton: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Enviar pra uma conversa",
      color = AppColors.textPrimary,
      fontSize = 17.sp,
      fontWeight = FontWeight.Bold,
    )
  }
  /**
   * Same arrangement as SearchingInterestedItem, but with a 14dp spinner.
   */
  val LoadingConversationsItem: @Composable LazyItemScope.() -> Unit = {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      content = {
        CircularProgressIndicator(
          modifier = Modifier.size(14.dp),
          color = AppColors.accent,
          strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
          text = "Carregando conversas…",
          color = AppColors.textSecondary,
          fontSize = 12.sp,
        )
      }
    )
  }
  /**
   * 12sp semibold with no color, so it follows the surrounding button's content color.
   */
  val RetryButton: @Composable RowScope.() -> Unit = {
    Text(
      text = "Tentar de novo",
      fontSize = 12.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }
  val GenerateVideoButton: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Gerar vídeo",
      color = AppColors.textPrimary,
      fontSize = 17.sp,
      fontWeight = FontWeight.Bold,
    )
  }
  /**
   * Plain 12sp secondary text with no width or padding modifiers, so where it wraps depends on the
   * width the item is given.
   */
  val GeneratingVideoItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Gerando o vídeo — leva alguns minutos. O progresso e o resultado aparecem na aba da IA.",
      color = AppColors.textSecondary,
      fontSize = 12.sp,
    )
  }
  /**
   * The weight(1f) comes from the inner Row's scope and makes its only child fill the Row's full
   * width.
   */
  val BoostButton: @Composable LazyItemScope.() -> Unit = {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      content = {
        Text(
          text = "Impulsionar",
          color = AppColors.textPrimary,
          fontSize = 17.sp,
          fontWeight = FontWeight.Bold,
          modifier = Modifier.weight(1f),
        )
      }
    )
  }
}
