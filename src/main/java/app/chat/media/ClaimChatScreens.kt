/*
 * Renders the claim panel above a chat from a ClaimUiState and sends every user choice back to
 * ChatViewModel2. ClaimChatContent draws the status card, then one of three things: nothing for a
 * resolved claim, a pending-refund notice, or the receiver picker and action bar built by
 * ResponseActions. After that Column it adds the confirmation, return-rejection and partial-offer
 * dialogs. Actions that need confirmation are held as a ChatReplyDraft in local remembered state
 * until the user confirms, while the other actions call the view model directly. ActionButton and
 * RoleOption are the shared pill and chip widgets, and the sending flag disables the action-bar
 * buttons while a send is in flight.
 */
package app.chat.media

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.chat.MlClaimRow
import theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.AttachFile

// Accent colors of the claim panel: orange, green, red and blue.
val primaryColor = Color(0xFFFF9500)
val secondaryColor = Color(0xFF34C759)
val warningColor = Color(0xFFFF3B30)
val errorColor = Color(0xFF007AFF)

/**
 * Claim panel shown above the chat: the claim status card, the response/action
 * bar and the confirmation, partial-offer and return-rejection dialogs.
 */
@Composable
fun ClaimChatContent(
  state: ClaimUiState,
  vm: ChatViewModel2,
  onPickAttachment: () -> Unit,
  onPickReturnAttachment: (() -> Unit)?,
) {
  // Returns before the toast effect or any remembered state is set up, so nothing is drawn, and no
  // toast appears, until state.claim is non-null.
  val claim = state.claim ?: return
  val context = LocalContext.current

  // Keyed on the toast text, so the effect restarts only when that text changes. Calling
  // consumeToast after showing it moves the key back to null, so the same text shown again later
  // still restarts the effect.
  LaunchedEffect(state.toast) {
    state.toast?.let { text ->
      android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
      vm.consumeToast()
    }
  }

  // The pending confirmation: a non-null value keeps the AlertDialog below on screen. Because it
  // is remembered, it survives recomposition but is lost when this composable leaves the
  // composition.
  var replyDraft by remember { mutableStateOf<ChatReplyDraft?>(null) }

  val resolved = state.resolved

  // The panel is tinted green when resolved and orange otherwise, at 6% alpha, matching the border
  // colour that ClaimStatusCard picks.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background((if (resolved) secondaryColor else primaryColor).copy(alpha = 0.06f))
      .padding(horizontal = 8.dp, vertical = 6.dp),
    verticalArrangement = Arrangement.spacedBy(6.dp),
  ) {
    ClaimStatusCard(
      claim = claim,
      resolved = resolved,
    )

    // Branch order matters. resolved is checked first, so a resolved claim shows only the card
    // even if refundPending is still set. The action bar appears only when neither flag is set.
    when {
      resolved -> Unit
      state.refundPending -> {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = primaryColor,
          )
          Spacer(Modifier.width(6.dp))
          Text(
            text = "Reembolso solicitado — aguardando aprovação",
            color = primaryColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
          )
        }
      }

      else ->
        ResponseActions(state, vm, onPickAttachment) { replyDraft = it }
    }
  }

  // Confirmation of an action picked in the action bar.
  replyDraft?.let { draft ->
    AlertDialog(
      onDismissRequest = { replyDraft = null },
      confirmButton = {
        TextButton(onClick = {
          vm.confirmReplyDraft(draft)
          replyDraft = null
        }) {
          Text(text = draft.confirmLabel)
        }
      },
      dismissButton = {
        TextButton(onClick = { replyDraft = null }) {
          Text(text = "Cancelar")
        }
      },
      title = { Text(text = draft.title) },
      text = { Text(text = draft.message) },
    )
  }

  // The return-rejection dialog stays up as long as state.refusal is non-null. This composable
  // never clears that field itself; it only forwards close and submit requests.
  state.refusal?.let { refusal ->
    AttachmentSection(
      attachments = refusal,
      vm = vm,
      onPick = onPickReturnAttachment,
    )
  }

  // Shows one TextButton per offer, labelled with the offer's toString. Choosing an offer calls
  // acceptPartialOffer but does not close the dialog here, so it stays open until partialOffers is
  // empty.
  if (state.partialOffers.isNotEmpty()) {
    AlertDialog(
      onDismissRequest = { vm.dismissPartialOffers() },
      confirmButton = {
        Column {
          state.partialOffers.forEach { offer ->
            TextButton(onClick = { vm.acceptPartialOffer(offer) }) {
              Text(text = offer.toString())
            }
          }
        }
      },
      dismissButton = {
        TextButton(onClick = { vm.dismissPartialOffers() }) {
          Text(text = "Cancelar")
        }
      },
      title = { Text(text = "Reembolso parcial") },
      text = { Text(text = "Ofertas parciais") },
    )
  }
}

@Composable
private fun ResponseActions(
  state: ClaimUiState,
  vm: ChatViewModel2,
  onAttach: () -> Unit,
  onAction: (ChatReplyDraft) -> Unit,
) {
  val claim = state.claim
  // Default receiver: "mediator" when the stage is "dispute" or "recontact", otherwise
  // "complainant". A null claim also falls through to "complainant". For example, stage
  // "recontact" with no state.receiver preselects the "Mediador ML" chip.
  val defaultReceiver =
    when {
      claim?.stage == "dispute" -> "mediator"
      claim?.stage == "recontact" -> "mediator"
      else -> "complainant"
    }
  // An explicit state.receiver overrides the default. Only the values "complainant" and "mediator"
  // highlight a chip, and each chip passes its role string to vm.setImageId.
  val selectedReceiver = state.receiver ?: defaultReceiver
  Row(
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(text = "Respondendo:", color = AppColors.textSecondary, fontSize = 11.sp)
    RoleOption(
      label = "Comprador",
      selected = selectedReceiver == "complainant",
      onClick = { vm.setImageId("complainant") },
    )
    RoleOption(
      label = "Mediador ML",
      selected = selectedReceiver == "mediator",
      onClick = { vm.setImageId("mediator") },
    )
  }
  // The row scrolls horizontally, so any number of allowed actions keeps its natural width on one
  // line.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .horizontalScroll(rememberScrollState())
      .padding(top = 6.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // The attach button has no isActionAllowed check, so it appears whenever the action bar does.
    // Like every button in this bar, it is disabled while state.sending is true.
    ActionButton(
      text = "Anexar",
      icon = Icons.Filled.AttachFile,
      color = primaryColor,
      loading = state.sending,
      onClick = onAttach,
    )
    // Each action is gated by isActionAllowed, which takes the action key plus a locally computed
    // condition. Here that condition is true only for a claim with status "opened". How the key
    // and the condition combine is decided by ClaimUiState.
    if (state.isActionAllowed("refund", claim?.status == "opened")) {
      ActionButton(
        text = if (state.viewerCanRefund) "Reembolsar" else "Solicitar Reembolso",
        icon = null,
        color = secondaryColor,
        loading = state.sending,
        onClick = { vm.setErrorMessage("refund") },
      )
    }
    // From here on, the local condition is false except for the dispute check. Return, replace and
    // cancel-sale go through onAction, so they get the confirmation dialog first. Refund, partial
    // refund, return review and dispute call setErrorMessage immediately with a short key.
    if (state.isActionAllowed("partial_refund", false)) {
      ActionButton(
        text = "Reembolso parcial",
        icon = null,
        color = secondaryColor,
        loading = state.sending,
        onClick = { vm.setErrorMessage("partial") },
      )
    }
    if (state.isActionAllowed("allow_return", false)) {
      ActionButton(
        text = "Autorizar devolução",
        icon = null,
        color = errorColor,
        loading = state.sending,
        onClick = { onAction(ChatReplyDraft.ALLOW_RETURN) },
      )
    }
    if (state.isActionAllowed("allow_replace", false)) {
      ActionButton(
        text = "Autorizar troca",
        icon = null,
        color = errorColor,
        loading = state.sending,
        onClick = { onAction(ChatReplyDraft.ALLOW_REPLACE) },
      )
    }
    if (state.isActionAllowed("return_review_ok", false)) {
      ActionButton(
        text = "Aprovar devolução",
        icon = null,
        color = secondaryColor,
        loading = state.sending,
        onClick = { vm.setErrorMessage("ok") },
      )
    }
    if (state.isActionAllowed("return_review_fail", false)) {
      ActionButton(
        text = "Rejeitar devolução",
        icon = null,
        color = primaryColor,
        loading = state.sending,
        onClick = { vm.setErrorMessage("fail") },
      )
    }
    if (state.isActionAllowed("cancel_sale", false)) {
      ActionButton(
        text = "Cancelar venda",
        icon = null,
        color = warningColor,
        loading = state.sending,
        onClick = { onAction(ChatReplyDraft.CANCEL_SALE) },
      )
    }
    // When claim?.status == "opened" is true, claim is smart-cast to non-null, so claim.stage
    // needs no safe call. For example, status "opened" with stage "recontact" gives true, and with
    // stage "dispute" gives false.
    if (state.isActionAllowed("open_dispute", claim?.status == "opened" && claim.stage != "dispute")) {
      ActionButton(
        text = "Abrir disputa",
        icon = null,
        color = warningColor,
        loading = state.sending,
        onClick = { vm.setErrorMessage("dispute") },
      )
    }
  }
}

@Composable
private fun ClaimStatusCard(claim: MlClaimRow, resolved: Boolean) {
  val color = if (resolved) secondaryColor else primaryColor
  // The title checks resolved first, then the stage. For example, an unresolved claim with stage
  // "dispute" and externalClaimId 123 reads "Em mediação ML — reclamação n° 123".
  val title =
    if (resolved) {
      "Reclamação resolvida n° " + claim.externalClaimId
    } else if (claim.stage == "dispute") {
      "Em mediação ML — reclamação n° " + claim.externalClaimId
    } else if (claim.stage == "recontact") {
      "Reclamação reaberta n° " + claim.externalClaimId
    } else {
      "Reclamação aberta n° " + claim.externalClaimId
    }
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .border(BorderStroke(2.dp, color.copy(alpha = 0.8f)), RoundedCornerShape(16.dp))
      .background(AppColors.surface, RoundedCornerShape(16.dp))
      .padding(horizontal = 12.dp, vertical = 6.dp),
    verticalArrangement = Arrangement.spacedBy(2.dp),
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(text = title, color = color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
      // A null or blank reasonLabel is dropped, so the " · " separator is never shown on its own.
      val reason = claim.reasonLabel?.takeIf { it.isNotBlank() }
      if (reason != null) {
        Text(
          text = " · $reason",
          color = color.copy(alpha = 0.8f),
          fontSize = 12.sp,
        )
      }
    }
    // The reputation badge appears only for an unresolved claim whose affectsReputation is exactly
    // "affected"; any other value, including null, hides it.
    if (!resolved && claim.affectsReputation == "affected") {
      Box(
        modifier = Modifier
          .background(warningColor.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
          .padding(horizontal = 6.dp, vertical = 2.dp),
      ) {
        Text(
          text = "afeta reputação",
          color = warningColor,
          fontSize = 10.sp,
          fontWeight = FontWeight.Medium,
        )
      }
    }
  }
}

@Composable
private fun ActionButton(
  text: String,
  icon: ImageVector?,
  color: Color,
  loading: Boolean,
  onClick: () -> Unit,
) {
  // clip comes before background and clickable, so both the fill and the touch ripple stay inside
  // the rounded shape. padding comes last, so the whole pill, padding included, is tappable.
  // Clicks are disabled while loading, so repeated taps cannot fire during a send.
  Row(
    modifier = Modifier
      .clip(RoundedCornerShape(20.dp))
      .background(AppColors.surface)
      .border(BorderStroke(1.dp, color), RoundedCornerShape(20.dp))
      .clickable(enabled = !loading, onClick = { onClick() })
      .padding(horizontal = 10.dp, vertical = 5.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // While loading, a spinner takes the icon's place and the label stays, so the button keeps
    // roughly the same width.
    if (loading) {
      CircularProgressIndicator(modifier = Modifier.size(14.dp), color = color, strokeWidth = 2.dp)
      Spacer(modifier = Modifier.size(4.dp))
    } else if (icon != null) {
      Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
      Spacer(modifier = Modifier.size(4.dp))
    }
    Text(text = text, color = color, fontSize = 12.sp, fontWeight = FontWeight.Medium, maxLines = 1)
  }
}

// Dialog for rejecting a return: reason text plus an attachment button.
@Composable
private fun AttachmentSection(
  attachments: ReturnRejectionUiState,
  vm: ChatViewModel2,
  onPick: (() -> Unit)?,
) {
  // The reason text lives only in this composable and starts empty again each time the dialog
  // re-enters the composition.
  var resolverText by remember { mutableStateOf("") }
  // busy covers both sending and attaching. Enviar and the text field are disabled while either is
  // true, but Cancel and outside-tap dismissal are blocked only while sending, so the dialog can
  // still be closed during attaching.
  val busy = attachments.sending || attachments.attaching
  AlertDialog(
    onDismissRequest = {
      if (!attachments.sending) {
        vm.closeReturnRejection()
      }
    },
    confirmButton = {
      TextButton(
        enabled = !busy,
        onClick = { vm.submitReturnRejection(attachments, resolverText) },
      ) {
        Text(text = "Enviar")
      }
    },
    dismissButton = {
      TextButton(
        enabled = !attachments.sending,
        onClick = { vm.closeReturnRejection() },
      ) {
        Text(text = "Cancelar")
      }
    },
    title = { Text(text = "Rejeitar devolução") },
    text = {
      Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
          value = resolverText,
          onValueChange = { resolverText = it },
          enabled = !busy,
        )
        // Uses busy as its loading flag, so it shows a spinner and ignores taps during sending or
        // attaching. When onPick is null, a tap does nothing.
        ActionButton(
          text = "Anexar",
          icon = Icons.Filled.AttachFile,
          color = primaryColor,
          loading = busy,
          onClick = { onPick?.invoke() },
        )
      }
    },
  )
}

@Composable
private fun RoleOption(
  label: String,
  selected: Boolean,
  onClick: () -> Unit,
) {
  // A selected chip uses the accent background with white semibold text; an unselected chip uses
  // the chip background with secondary-coloured medium text.
  Box(
    modifier = Modifier
      .clip(RoundedCornerShape(8.dp))
      .background(if (selected) AppColors.accent else AppColors.chipBackground)
      .clickable(onClick = { onClick() })
      .padding(horizontal = 10.dp, vertical = 4.dp),
  ) {
    Text(
      text = label,
      color = if (selected) Color.White else AppColors.textSecondary,
      fontSize = 11.sp,
      fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
    )
  }
}
