/*
 * Builds the account screen and its dialogs with Jetpack Compose. ProfileScreen collects the view
 * model's UI state, refreshes it on entry, and shows a spinner, an error text or the account
 * content depending on whether a user has been loaded yet. The content stacks a profile card with
 * a tappable avatar, an optional legal-terms notice, an e-mail row that copies to the clipboard,
 * and security rows that open the password and account-deletion dialogs. Which dialog is open is
 * held in remembered local flags, while progress, errors and success come from the view model
 * state. Closing a dialog both clears its flag and asks the view model to reset that flow.
 */
package profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.WorkOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.profile.OrganizacaoDoUsuario
import app.albetro.feature.profile.ProfileUser
import coil3.compose.AsyncImage
import config.ApiDefaults.BASE_URL
import format.displayName
import team.members.ui.roleLabel
import app.bridge.TermsAcceptanceManager
import terms.LegalDocumentsScreen
import theme.AppColors.BrandPrimary
import theme.AppColors.BrandPrimarySoft
import theme.AppColors.CardBackground
import theme.AppColors.ScreenBackground
import theme.AppColors.SuperAdminBackground
import theme.AppColors.SuperAdminText
import theme.AppColors.TextMuted
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import theme.AppColors.WarningText
import app.albetro.ui4.PullRefreshBox
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.CheckCircle

/**
 * Shared 14dp corner shape that every card-style row in this file clips to, so rows, notices and
 * overlays share one look.
 */
val roundedShape = RoundedCornerShape(14.dp)

/**
 * Clickable card row with a leading slot, a title that takes all remaining width, and an optional
 * trailing icon. The whole row, padding included, is the tap target. showDivider only decides
 * whether the trailing icon is drawn; false leaves just the leading content and the title.
 */
@Composable
fun SectionWithTitle(
    content: @Composable () -> Unit,
    title: String,
    color: Color = TextPrimary,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedShape)
            .background(CardBackground)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading slot is drawn first, so callers can put an icon before the title.
        content()
        // The weight of 1f makes the title fill the free width, which pushes the trailing icon to
        // the right edge.
        Text(title, modifier = Modifier.weight(1f), color = color, fontSize = 15.sp)
        // Trailing chevron
        if (showDivider) {
            Icon(Icons.Filled.Info, contentDescription = null, tint = TextMuted)
        }
    }
}

/**
 * Circular 64dp avatar that shows the user's photo or, if there is none, their initials. While an
 * upload runs it dims and shows a spinner, and taps are disabled. Otherwise a small corner badge
 * marks it as tappable.
 */
@Composable
fun ProfileAvatar(user: ProfileUser, isLoading: Boolean, onClick: () -> Unit) {
    // Relative paths are resolved against the API base URL
    val imageUrl = user.profileImageUrl
        ?.takeIf { it.isNotEmpty() }
        ?.let { raw ->
            if (raw.startsWith("http://") || raw.startsWith("https://")) raw
            else BASE_URL + raw
        }

    // The modifier order matters: clip comes before background and clickable, so the fill and the
    // ripple stay inside the circle.
    Box(
        modifier = Modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(BrandPrimary)
            .clickable(enabled = !isLoading) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // An empty or missing profileImageUrl was already turned into null above, so both cases
        // fall through to the initials.
        if (!imageUrl.isNullOrEmpty()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The initials are the first letter of each of the first two non-blank words of the
            // display name. A three-word name gives two letters, a one-word name gives one, and a
            // blank name gives an empty string, which is shown as "?".
            val initials = displayName(user)
                .split(" ")
                .filter { it.isNotBlank() }
                .take(2)
                .joinToString("") { it.take(1) }
            Text(
                text = initials.ifEmpty { "?" },
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // The dimming overlay is drawn after the image or initials, so it sits on top of them and
        // fills the whole circle.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = Color.White,
                )
            }
        } else {
            // Badge aligned to the bottom-end corner of the avatar Box. It only appears while no
            // upload is running.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(BrandPrimary),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Image, "Trocar foto", modifier = Modifier.size(12.dp), tint = Color.White)
            }
        }
    }
}

/**
 * Password dialog with three stages, checked in priority order with early returns: the success
 * message, then entering the verification code, then the create or change form. Which stage shows
 * is driven entirely by the flags passed in. The typed values live in this composable.
 */
@Composable
fun PasswordForm(
    mode: PasswordMode,
    email: String,
    isSaving: Boolean,
    error: String?,
    isSuccess: Boolean,
    wasCreated: Boolean,
    isAwaitingCode: Boolean,
    isSendingCode: Boolean,
    codeInfo: String?,
    codeSentAt: Long?,
    onSubmit: (String, String) -> Unit,
    onSubmitCode: (String) -> Unit,
    onResendCode: () -> Unit,
    onRequestCode: () -> Unit,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    // All remember calls come before the early returns, so they run in the same order on every
    // recomposition and the typed values survive a switch between stages.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // In CRIAR mode there is no current password to ask for, so that field and the "forgot
    // password" button are hidden.
    val isCreating = mode == PasswordMode.CRIAR
    val isBusy = isSaving || isSendingCode
    // The mismatch warning only appears once both fields have text, so the user is not warned
    // while still typing the first one.
    val invalid = newPassword.isNotEmpty() && confirmPassword.isNotEmpty() && newPassword != confirmPassword
    // Saving needs the current password (except when creating), a new password of at least 8
    // characters that equals the confirmation, and no request in flight. For example, "abcdefgh"
    // in both fields passes, while a 7-character password keeps the button disabled even if both
    // fields match.
    val canSave = (isCreating || currentPassword.isNotEmpty()) && newPassword.length >= 8 &&
        newPassword == confirmPassword && !isBusy

    // Success takes precedence over every other stage. Both the OK button and an outside tap call
    // onDone.
    if (isSuccess) {
        AlertDialog(
            onDismissRequest = onDone,
            confirmButton = {
                TextButton(onClick = onDone) { Text("OK") }
            },
            title = { Text(if (wasCreated) "Senha criada" else "Senha alterada") },
            text = {
                Text(if (wasCreated) "Sua senha foi criada com sucesso." else "Sua senha foi alterada com sucesso.")
            },
        )
        return
    }

    // Code-entry stage. Outside taps and Cancel are ignored while busy, and Confirm needs a
    // non-empty code.
    if (isAwaitingCode) {
        AlertDialog(
            onDismissRequest = { if (!isBusy) onDismiss() },
            confirmButton = {
                TextButton(onClick = { onSubmitCode(code) }, enabled = !isBusy && code.isNotEmpty()) {
                    Text("Confirmar")
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss, enabled = !isBusy) { Text("Cancelar") }
            },
            title = { Text("Código de verificação") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The text from the view model replaces the default "code sent to" sentence
                    // whenever it is non-null.
                    Text(codeInfo ?: "Enviamos um código para $email.")
                    OutlinedTextField(
                        value = code,
                        onValueChange = { code = it },
                        enabled = !isBusy,
                        singleLine = true,
                        label = { Text("Código") },
                    )
                    error?.let { Text(it, color = Color.Red) }
                    // Only the presence of codeSentAt is checked here; its value does not change
                    // the button.
                    if (codeSentAt != null) {
                        TextButton(onClick = onResendCode, enabled = !isBusy) { Text("Reenviar código") }
                    }
                }
            },
        )
        return
    }

    // Default stage: the create or change form. Dismissal is blocked while a save or code request
    // is in flight.
    AlertDialog(
        onDismissRequest = { if (!isBusy) onDismiss() },
        confirmButton = {
            Row {
                // The "forgot password" action only appears when changing an existing password.
                if (!isCreating) {
                    TextButton(onClick = onRequestCode, enabled = !isBusy) { Text("Esqueci a senha") }
                }
                // Both the current and the new password are passed; in CRIAR mode the current one
                // stays empty because its field is never shown.
                TextButton(onClick = { onSubmit(currentPassword, newPassword) }, enabled = canSave) {
                    if (isBusy) CircularProgressIndicator(modifier = Modifier.size(16.dp)) else Text("Salvar")
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isBusy) { Text("Cancelar") }
        },
        title = { Text(if (isCreating) "Criar senha" else "Alterar senha") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (!isCreating) {
                    OutlinedTextField(
                        value = currentPassword,
                        onValueChange = { currentPassword = it },
                        singleLine = true,
                        label = { Text("Senha atual") },
                        visualTransformation = PasswordVisualTransformation(),
                    )
                }
                OutlinedTextField(
                    value = newPassword,
                    onValueChange = { newPassword = it },
                    singleLine = true,
                    label = { Text("Nova senha") },
                    visualTransformation = PasswordVisualTransformation(),
                )
                OutlinedTextField(
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    singleLine = true,
                    label = { Text("Confirmar senha") },
                    visualTransformation = PasswordVisualTransformation(),
                )
                if (invalid) Text("As senhas não conferem", color = Color.Red)
                error?.let { Text(it, color = Color.Red) }
            }
        },
    )
}

/**
 * Account-deletion confirmation dialog. The user must type the account identifier shown in value
 * before Excluir is enabled.
 */
@Composable
fun SearchField(
    value: String,
    isBusy: Boolean,
    error: String?,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The typed text is trimmed and compared ignoring case, so surrounding spaces or different
    // capitalization still match, and the trimmed text is what onConfirm receives. If value is
    // empty, the button can never be enabled.
    var text by remember { mutableStateOf("") }
    // The typed e-mail must match the account e-mail
    val canConfirm = value.isNotEmpty() && text.trim().equals(value, ignoreCase = true) && !isBusy
    AlertDialog(
        onDismissRequest = { if (!isBusy) onDismiss() },
        confirmButton = {
            TextButton(onClick = { onConfirm(text.trim()) }, enabled = canConfirm) {
                if (isBusy) CircularProgressIndicator(modifier = Modifier.size(16.dp))
                else Text("Excluir", color = WarningText)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isBusy) { Text("Cancelar") }
        },
        title = { Text("Excluir conta") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Para confirmar, digite $value.")
                OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true)
                error?.let { Text(it, color = WarningText) }
            }
        },
    )
}

/**
 * Card with a short message and a "Revisar" button. The button turns into a spinner and is
 * disabled while isBusy is true; ProfileScreen always passes false.
 */
@Composable
fun NoticeWithAction(
    message: String,
    isBusy: Boolean,
    onAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedShape)
            .background(CardBackground)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(message, color = TextSecondary, fontSize = 13.sp)
        TextButton(onClick = onAction, enabled = !isBusy) {
            if (isBusy) CircularProgressIndicator(modifier = Modifier.size(16.dp)) else Text("Revisar")
        }
    }
}

/**
 * Row for one organization in a switch list. The current organization ignores the blocking reason
 * and the unread count and shows a check mark. Other organizations are tappable only when
 * switching is allowed and no blocking reason is set.
 */
@Composable
fun OrganizationItem(
    organizacao: OrganizacaoDoUsuario,
    isCurrent: Boolean,
    canSwitch: Boolean,
    onSwitch: () -> Unit,
) {
    // The current organization is treated as enterable, so its reason is dropped even if the model
    // has one.
    val motivoSemEntrada = if (isCurrent) null else organizacao.motivoSemEntrada
    // All three conditions must hold before a tap calls onSwitch; otherwise the row is inert.
    val clickable = canSwitch && !isCurrent && motivoSemEntrada == null
    // The current organization never shows an unread badge.
    val badgeCount = if (isCurrent) 0 else organizacao.unreadCount
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedShape)
            .background(CardBackground)
            .clickable(enabled = clickable) { onSwitch() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                organizacao.name,
                color = if (motivoSemEntrada == null) TextPrimary else TextSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            organizacao.role?.let {
                Text(roleLabel(it), color = TextSecondary, fontSize = 12.sp, maxLines = 1)
            }
            motivoSemEntrada?.let {
                Text(it, color = WarningText, fontSize = 12.sp, maxLines = 2)
            }
        }
        // A count of zero or less hides the badge entirely.
        if (badgeCount > 0) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(BrandPrimary)
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Counts above 99 are capped in the display. For example, 150 shows "99+" and 5
                // shows "5".
                Text(
                    if (badgeCount > 99) "99+" else badgeCount.toString(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // Trailing icon: a check mark for the current organization, an info icon for others that
        // can be entered, and nothing when a blocking reason is shown. The info icon does not
        // depend on canSwitch.
        if (isCurrent) {
            Icon(Icons.Filled.CheckCircle, contentDescription = "Atual", tint = BrandPrimary)
        } else if (motivoSemEntrada == null) {
            Icon(Icons.Filled.Info, contentDescription = null, tint = TextMuted)
        }
    }
}

/**
 * Profile card with the avatar on the left and, on the right, the name, the e-mail, an optional
 * subtitle and the role badge. Only the avatar reacts to taps; the card itself is not clickable.
 */
@Composable
fun UserProfileCard(
    user: ProfileUser,
    subtitle: String?,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedShape)
            .background(CardBackground)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isLoading and onClick are passed straight to the avatar, so the upload spinner and the
        // photo picker are tied to it.
        ProfileAvatar(user, isLoading, onClick)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                displayName(user),
                color = TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            // Null and empty e-mails are both skipped, so no empty line is drawn.
            user.email?.takeIf { it.isNotEmpty() }?.let {
                Text(it, color = TextSecondary, fontSize = 13.sp, maxLines = 1)
            }
            // The subtitle row with its work icon appears only when the caller passes a subtitle;
            // ProfileScreen passes null.
            if (subtitle != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Filled.WorkOutline,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = TextSecondary,
                    )
                    Text(subtitle, color = TextSecondary, fontSize = 11.sp, maxLines = 1)
                }
            }
            RoleBadge(user)
        }
    }
}

/**
 * Entry composable for the account screen. It reads everything from ProfileViewModel and keeps
 * only the dialog-visibility flags locally.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = viewModel(),
    onBack: (() -> Unit)? = null,
) {
    // State is read through a delegated property, so it re-reads on each access and the compiler
    // cannot smart-cast its fields.
    val state by viewModel._uiState.collectAsState()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    // The Unit key makes this refresh run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.refreshAll() }

    val scrollState = rememberScrollState()
    // Keyed on uploadError, so the list scrolls back to the top whenever a new non-null error
    // arrives. A null key does nothing.
    LaunchedEffect(state.uploadError) {
        if (state.uploadError != null) scrollState.animateScrollTo(0)
    }

    // These flags are local UI state. The view model is only told to reset a flow when its dialog
    // is closed.
    var showPasswordDialog by remember { mutableStateOf(false) }
    var showDeleteAccountDialog by remember { mutableStateOf(false) }
    var showLegalDocuments by remember { mutableStateOf(false) }

    // GetContent hands back a null URI when the user cancels the picker, and that case is ignored.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.uploadPhoto(context, uri)
    }

    // The outer Box lets the organization-switch overlay below be drawn over the header and the
    // content.
    Box(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
        // The header and the content below it, in a column so the content starts under the header.
        Column(modifier = Modifier.fillMaxSize()) {
        // The header uses smaller padding when a back button is present, so the icon button's own
        // touch padding does not double up.
        Column(modifier = Modifier.fillMaxWidth().background(CardBackground)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = if (onBack != null) 8.dp else 16.dp,
                    vertical = if (onBack != null) 4.dp else 14.dp,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (onBack != null) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Voltar", tint = TextPrimary)
                    }
                }
                Text("Minha Conta", color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
        }

        // The full-screen spinner appears only on the first load. Once a user is cached, refreshes
        // keep the content visible and use the pull-refresh indicator instead.
        if (state.isLoading && state.user == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (state.user == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(state.error ?: "Conta indisponível.", color = TextSecondary, fontSize = 14.sp)
            }
        } else {
            // This branch is reached only when state.user is non-null, and the !! is needed
            // because the delegated state cannot be smart-cast.
            val user = state.user!!
            // The terms-acceptance status comes from a separate shared flow, collected here
            // alongside the view model state.
            val reaceite = TermsAcceptanceManager.uiStateFlow.collectAsState().value.status
            // No status means no notice. If there are notices, the first one becomes the message.
            // Otherwise the "not yet accepted" message shows if any pending item lacks a latest
            // version, and nothing shows if none does.
            val legalNotice: String? = if (reaceite == null) {
                null
            } else {
                val aviso = reaceite.avisos.firstOrNull()
                if (aviso != null) {
                    // The formatter keeps only the text before the first 'T', so an ISO date-time
                    // string is cut to its date part; a value with no 'T' is returned whole.
                    val formatDate = remember { { value: String -> value.substringBefore('T') } }
                    val aceita = aviso.aceitaEm?.let { ", aceita em " + formatDate(it) } ?: ""
                    "Em vigor para a sua empresa: ${aviso.versaoAceita}$aceita. Nova versão ${aviso.version}" +
                        " já publicada, passa a valer em ${formatDate(aviso.vigenteEm)}."
                } else if (reaceite.pendentes.any { it.latest == null }) {
                    "Ainda não aceitos por um administrador da conta."
                } else {
                    null
                }
            }

            // Pull-to-refresh reruns the same refreshAll as on entry, and its indicator follows
            // state.isLoading.
            PullRefreshBox(
                refreshing = state.isLoading,
                onRefresh = { viewModel.refreshAll() },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Tapping the avatar opens the system picker filtered to image MIME types.
                    UserProfileCard(
                        user = user,
                        subtitle = null,
                        isLoading = state.isUploadingAvatar,
                        onClick = { photoPicker.launch("image/*") },
                    )
                    // The notice's button opens the legal documents dialog.
                    legalNotice?.let {
                        NoticeWithAction(message = it, isBusy = false, onAction = { showLegalDocuments = true })
                    }
                    // The e-mail row is shown only when the user has one, and tapping it copies
                    // the address as plain text to the clipboard.
                    user.email?.let { email ->
                        SectionWithTitle(
                            content = { Icon(Icons.Filled.Email, contentDescription = null, tint = BrandPrimary) },
                            title = email,
                            showDivider = false,
                            onClick = { clipboardManager.setText(AnnotatedString(email)) },
                        )
                    }
                    // The two rows below open their dialogs by setting local flags; nothing is
                    // sent to the view model until the user acts inside a dialog.
                    SectionLabel("Segurança")
                    SectionWithTitle(
                        content = { Icon(Icons.Filled.Lock, contentDescription = null, tint = BrandPrimary) },
                        title = "Alterar senha",
                        onClick = { showPasswordDialog = true },
                    )
                    SectionWithTitle(
                        content = { Icon(Icons.Filled.Delete, contentDescription = null, tint = WarningText) },
                        title = "Excluir conta",
                        color = WarningText,
                        showDivider = false,
                        onClick = { showDeleteAccountDialog = true },
                    )
                }
            }
        }
        }

        // While the view model reports an organization switch, a translucent layer with a spinner
        // covers the whole screen.
        if (state.isSwitchingOrg) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .clip(roundedShape)
                        .background(CardBackground)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                    Text("Trocando organização…", color = TextPrimary, fontSize = 14.sp)
                }
            }
        }
    }

    // Upload errors are cleared by clearMessage and switch errors by clearError. Each dialog
    // dismisses only its own message.
    state.uploadError?.let { message ->
        AlertDialog(
            onDismissRequest = { viewModel.clearMessage() },
            confirmButton = {
                TextButton(onClick = { viewModel.clearMessage() }) { Text("OK") }
            },
            title = { Text("Aviso") },
            text = { Text(message) },
        )
    }

    state.switchError?.let { alertMessage ->
        AlertDialog(
            onDismissRequest = { viewModel.clearError() },
            confirmButton = {
                TextButton(onClick = { viewModel.clearError() }) { Text("OK") }
            },
            title = { Text("Erro") },
            text = { Text(alertMessage) },
        )
    }

    // usePlatformDefaultWidth = false lets the legal documents dialog span the full screen width
    // instead of the narrower default dialog width.
    if (showLegalDocuments) {
        Dialog(
            onDismissRequest = { showLegalDocuments = false },
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        ) {
            LegalDocumentsScreen(onClose = { showLegalDocuments = false })
        }
    }

    // Every field of the password dialog maps to a view model state property, so the dialog's
    // stage changes as the view model updates those flags.
    if (showPasswordDialog) {
        // onDone and onDismiss do the same thing: hide the dialog and reset the password flow, so
        // the next opening starts at the form again.
        PasswordForm(
            mode = state.passwordAction,
            email = state.user?.email ?: "",
            isSaving = state.isChangingPassword,
            error = state.passwordError,
            isSuccess = state.passwordChanged,
            wasCreated = state.passwordCreated,
            isAwaitingCode = state.passwordAwaitingCode,
            isSendingCode = state.isPasswordCodeBusy,
            codeInfo = state.passwordCodeError,
            codeSentAt = state.passwordResendAtMs,
            onSubmit = { current, new -> viewModel.changePassword(current, new) },
            onSubmitCode = { viewModel.confirmPasswordCode(it) },
            onResendCode = { viewModel.loadOrganizations() },
            onRequestCode = { viewModel.loadOrganizations() },
            onDone = {
                showPasswordDialog = false
                viewModel.resetPasswordFlow()
            },
            onDismiss = {
                showPasswordDialog = false
                viewModel.resetPasswordFlow()
            },
        )
    }

    // Confirming only calls deleteAccount and leaves the dialog open; here the flag is cleared
    // only through onDismiss, which also resets the deletion state.
    if (showDeleteAccountDialog) {
        // The account e-mail is what the user must type. When it is missing, an empty string is
        // passed, and the confirm button stays disabled.
        SearchField(
            value = state.user?.email ?: "",
            isBusy = state.isDeletingAccount,
            error = state.deleteAccountError,
            onConfirm = { viewModel.deleteAccount(it) },
            onDismiss = {
                showDeleteAccountDialog = false
                viewModel.resetDeleteAccount()
            },
        )
    }
}

/**
 * Small pill under the name: "Super Admin" takes precedence, otherwise the user's role label is
 * shown, and nothing is shown if neither applies.
 */
@Composable
fun RoleBadge(user: ProfileUser) {
    // Comparing with true treats a null isSuperAdmin the same as false.
    if (user.isSuperAdmin == true) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(SuperAdminBackground)
                .padding(horizontal = 6.dp, vertical = 2.dp),
        ) {
            Text("Super Admin", color = SuperAdminText, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        }
    } else {
        // An empty role string counts as no role, so no empty pill is drawn.
        val role = user.role?.takeIf { it.isNotEmpty() }
        if (role != null) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(BrandPrimarySoft)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                Text(roleLabel(role), color = BrandPrimary, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/**
 * Uppercase section heading for the account screen. An empty text draws a zero-width spacer
 * instead of an empty Text.
 */
@Composable
fun SectionLabel(text: String) {
    // The spacer gives the caller a node with no visible size in place of an empty label.
    if (text.isEmpty()) Spacer(modifier = Modifier.width(0.dp))
    else Text(
        text.uppercase(),
        modifier = Modifier.padding(start = 4.dp),
        color = TextSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
