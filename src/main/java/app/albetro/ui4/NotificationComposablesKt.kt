/*
 * Compose UI for the in-app notification list, plus a banner block and a view-tree lookup.
 * NotificationsScreen collects NotificationsViewModel state and shows one of three things: a
 * detail view for the selected id, a loading or error or empty placeholder, or a pull-to-refresh
 * list of NotificationItem rows. NotificationsHeader and each row report user actions back through
 * callbacks. The screen turns those callbacks into view-model calls, a confirmation dialog or a
 * pending navigation route. Row timestamps are formatted by relativeTime. The remaining pieces are
 * the subscription banner and a helper that walks View parents to find a MenuStateOwner tag.
 */
package app.albetro.ui4

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.R
import app.ui.sections.ComponentBlock as ContentBlock
import app.albetro.detail.NotificationDetail
import app.albetro.feature.notifications.InAppNotification
import app.calls.DateFormats.ISO_FORMATS
import app.notifications.NotificationCategory
import app.notifications.NotificationsViewModel
import theme.AppColors
import app.ui.lifecycle.MenuStateOwner
import coil.compose.AsyncImage
import java.util.Date
import navigation.AppNavigator

@Composable
public fun NotificationsHeader(
  count: Int,
  onBack: () -> Unit,
  onMarkAllRead: () -> Unit,
  onOpenSettings: () -> Unit,
) {
  // Holds whether the overflow dropdown is open. The icon button sets it to true. Dismissal and
  // every menu entry clear it, and each entry clears it before running its callback so the menu
  // closes first.
  val enabled = remember { mutableStateOf(false) }
  Row(
    Modifier.fillMaxWidth().background(AppColors.Surface).padding(horizontal = 16.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text("Notificações", color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
    // The badge is hidden at zero. NotificationsScreen passes the total item count, so read items
    // are included in the number.
    if (count > 0) {
      Box(
        Modifier.clip(CircleShape)
          .background(AppColors.SurfaceVariant)
          .padding(horizontal = 6.dp, vertical = 2.dp),
      ) {
        Text(
          count.toString(),
          color = AppColors.TextSecondary,
          fontSize = 12.sp,
          fontWeight = FontWeight.SemiBold,
        )
      }
    }
    // The weighted spacer takes the leftover width and pushes the menu button to the end of the
    // row.
    Spacer(Modifier.weight(1f))
    Box {
      IconButton(onClick = { enabled.value = true }) {
        Icon(Icons.Filled.MoreVert, null, tint = AppColors.TextPrimary)
      }
      DropdownMenu(
        expanded = enabled.value,
        onDismissRequest = { enabled.value = false },
      ) {
        DropdownMenuItem(
          text = { Text("Marcar todas como lidas") },
          onClick = {
            enabled.value = false
            onMarkAllRead()
          },
        )
        DropdownMenuItem(
          text = { Text("Configurações") },
          onClick = {
            enabled.value = false
            onOpenSettings()
          },
        )
        // This entry invokes onBack. NotificationsScreen binds onBack to opening the clear-read
        // confirmation, not to navigation.
        DropdownMenuItem(
          text = { Text("Limpar") },
          onClick = {
            enabled.value = false
            onBack()
          },
        )
      }
    }
  }
}

@Composable
public fun EmptyNotifications() {
  Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    Column(
      verticalArrangement = Arrangement.spacedBy(14.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Icon(
        Icons.Outlined.NotificationsOff,
        null,
        modifier = Modifier.size(48.dp),
        tint = AppColors.TextSecondary,
      )
      Text("Nenhuma notificação", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
      Text("Você está em dia.", color = AppColors.TextSecondary, fontSize = 14.sp)
    }
  }
}

@Composable
public fun SubscriptionBanner(
  banner: ContentBlock,
) {
  val props = banner.props
  // An empty default turns a missing imageUrl into a blank string, which selects the plain-color
  // layout throughout this banner.
  val image = propString("imageUrl", "", props)
  val imageBlank = image.isBlank()
  // The precedence is: an image gives a fixed dark backdrop; otherwise a non-blank bgColor prop is
  // read through propLong with its fallback; otherwise the theme Card color is used. For example,
  // a blank imageUrl with bgColor set takes the second branch.
  val background =
    if (!imageBlank) {
      Color(0xFF1D1D1D)
    } else if (propString("bgColor", "", props).ifBlank { null } != null) {
      Color(propLong(props, "bgColor", 0xFFF5F3EF))
    } else {
      AppColors.Card
    }
  // Follows the same precedence as the background. Text is white over an image, then the textColor
  // prop is used, then the theme color.
  val textColor =
    if (!imageBlank) {
      Color.White
    } else if (propString("textColor", "", props).ifBlank { null } != null) {
      Color(propLong(props, "textColor", 0xFF1D1D1D))
    } else {
      AppColors.TextPrimary
    }
  val secondaryColor = if (!imageBlank) Color.White.copy(alpha = 0.85f) else AppColors.TextSecondary
  Box(
    Modifier.fillMaxWidth().heightIn(min = 240.dp).background(background),
  ) {
    if (!imageBlank) {
      AsyncImage(
        image,
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.Crop,
      )
      // Drawn after AsyncImage, so this translucent black layer sits on top and dims the cropped
      // image under the light text. matchParentSize tracks the Box, which is at least 240dp tall.
      Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.45f)))
    }
    Column(
      Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 28.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      val label = propString("label", "", props)
      val title = propString("title", "", props)
      val subtitle = propString("subtitle", "", props)
      val ct = propString("consentText", "", props)
      // Each optional text is skipped together with its trailing spacer when blank, so absent
      // props leave no empty gaps.
      if (!label.isBlank()) {
        EditableBlockText(
          banner,
          "label",
          label,
          color = textColor,
          fontSize = 11.sp,
          fontWeight = FontWeight.Bold,
          letterSpacing = 1.5.sp,
          textAlign = TextAlign.Center,
          transform = { it.uppercase() },
        )
        Spacer(Modifier.height(8.dp))
      }
      if (!title.isBlank()) {
        EditableBlockText(
          banner,
          "title",
          title,
          color = textColor,
          fontSize = 22.sp,
          fontWeight = FontWeight.Medium,
          textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
      }
      if (!subtitle.isBlank()) {
        EditableBlockText(
          banner,
          "subtitle",
          subtitle,
          color = secondaryColor,
          fontSize = 13.sp,
          textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(14.dp))
      }
      Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the field whatever width the button and the 8dp spacer leave over.
        Box(
          Modifier.weight(1f).height(42.dp)
            .clip(RoundedCornerShape(50))
            .background(if (!imageBlank) Color.White.copy(alpha = 0.18f) else Color.White)
            .padding(horizontal = 14.dp),
          contentAlignment = Alignment.CenterStart,
        ) {
          EditableBlockText(
          banner,
            "placeholder",
            propString("placeholder", "seu@email.com", props),
            color = secondaryColor,
            fontSize = 13.sp,
          )
        }
        Spacer(Modifier.width(8.dp))
        Box(
          Modifier.height(42.dp)
            .clip(RoundedCornerShape(50))
            .background(AppColors.Accent)
            .padding(horizontal = 18.dp),
          contentAlignment = Alignment.Center,
        ) {
          EditableBlockText(
          banner,
            "nlCtaLabel",
            propString("nlCtaLabel", "Inscrever", props),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
          )
        }
      }
      // The spacer sits inside the condition, so a blank consent text adds no bottom gap.
      if (!ct.isBlank()) {
        Spacer(Modifier.height(10.dp))
        EditableBlockText(
          banner,
          "consentText",
          ct,
          color = secondaryColor,
          fontSize = 10.sp,
          textAlign = TextAlign.Center,
        )
      }
    }
  }
}

@Composable
public fun NotificationItem(
  notification: InAppNotification,
  onClick: () -> Unit,
  onAction: () -> Unit,
) {
  // Integration, sync and system notifications are grouped by type; all others by status.
  val cat =
    when (notification.type) {
      "integration" -> NotificationCategory.INTEGRATION
      "sync" -> NotificationCategory.SYNC
      "system" -> NotificationCategory.SYSTEM
      else ->
        when (notification.status) {
          "warning" -> NotificationCategory.WARNING
          "error" -> NotificationCategory.ERROR
          "success" -> NotificationCategory.SUCCESS
          else -> NotificationCategory.INFO
        }
    }
  // This when has no else branch, so a new NotificationCategory value will not compile until it
  // gets an icon and tint here.
  val (icon, tint) =
    when (cat) {
      NotificationCategory.SYNC -> Pair(Icons.Filled.Sync, AppColors.Muted)
      NotificationCategory.SYSTEM -> Pair(Icons.Filled.Settings, AppColors.Muted)
      NotificationCategory.INTEGRATION -> Pair(Icons.Filled.Extension, AppColors.Muted)
      NotificationCategory.ERROR -> Pair(Icons.Filled.Error, AppColors.Danger)
      NotificationCategory.WARNING -> Pair(Icons.Filled.Warning, AppColors.Warning)
      NotificationCategory.SUCCESS -> Pair(Icons.Filled.CheckCircle, AppColors.Success)
      NotificationCategory.INFO -> Pair(Icons.Filled.Info, AppColors.Muted)
    }
  // Holds whether this row's archive menu is open. Each row keeps its own flag.
  val enabled = remember { mutableStateOf(false) }
  Row(
    Modifier.fillMaxWidth()
      .clip(RoundedCornerShape(14.dp))
      .background(AppColors.Surface)
      .clickable { onClick() }
      .padding(12.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.Top,
  ) {
    Icon(icon, null, modifier = Modifier.size(30.dp).padding(top = 2.dp), tint = tint)
    Column(Modifier.weight(1f)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
          notification.title,
          modifier = Modifier.weight(1f),
          color = AppColors.TextPrimary,
          fontSize = 14.sp,
          fontWeight = if (notification.read) FontWeight.Medium else FontWeight.Bold,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
        // A null groupCount counts as 1. The badge appears only above one, so groupCount 3 renders
        // "3x".
        val count = notification.groupCount ?: 1
        count.takeIf { it > 1 }?.let { groupCount ->
          Spacer(Modifier.width(6.dp))
          Text(
            "${groupCount}x",
            color = AppColors.Danger,
            fontSize = 10.sp,
            fontWeight = FontWeight.ExtraBold,
          )
        }
        // The unread dot and the bold title both follow the read flag, so marking an item read
        // removes both.
        if (!notification.read) {
          Spacer(Modifier.width(6.dp))
          Box(
            modifier = Modifier
              .size(8.dp)
              .clip(CircleShape)
              .background(AppColors.Accent),
          )
        }
      }
      // The decision prompt shows only while the item is unread, even if pedeDecisao stays true.
      if (notification.pedeDecisao && !notification.read) {
        Text(
          "Pede sua decisão — toque para decidir",
          color = AppColors.Warning,
          fontSize = 11.sp,
          fontWeight = FontWeight.SemiBold,
        )
      }
      Text(
        notification.message,
        color = AppColors.TextSecondary,
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
      )
      // relativeTime returns an empty string for a null or empty createdAt, and the line is then
      // omitted.
      val rel = relativeTime(notification.createdAt)
      if (rel.isNotEmpty()) Text(rel, color = AppColors.TextSecondary, fontSize = 11.sp)
    }
    Box {
      IconButton(onClick = { enabled.value = true }, modifier = Modifier.size(24.dp)) {
        Icon(Icons.Filled.MoreVert, null, tint = AppColors.TextSecondary)
      }
      DropdownMenu(
        expanded = enabled.value,
        onDismissRequest = { enabled.value = false },
      ) {
        DropdownMenuItem(
          text = { Text("Arquivar") },
          onClick = {
            enabled.value = false
            onAction()
          },
        )
      }
    }
  }
}

/**
 * Turns an ISO timestamp into a short Portuguese age label. It returns an empty string for null or
 * empty input. If no format parses the input, it returns the input string unchanged.
 */
private fun relativeTime(iso: String?): String {
  if (iso.isNullOrEmpty()) return ""
  // Tries each formatter in order. runCatching swallows parse failures, and the first non-null
  // date wins.
  val date = ISO_FORMATS.firstNotNullOfOrNull { f ->
    runCatching {
      f.parse(iso)
    }.getOrNull()
  } ?: return iso
  // Gives the age in whole seconds against the current clock. A timestamp in the future yields a
  // negative value, which falls into the "agora" branch.
  val sec = ((Date().time - date.time) / 1000).toInt()
  // Integer division floors each unit. For example, 90s gives "1min atrás", 7200s gives "2h atrás"
  // and 200000s gives "2d atrás".
  return when {
    sec < 60 -> "agora"
    sec < 3600 -> "${sec / 60}min atrás"
    sec < 86400 -> "${sec / 3600}h atrás"
    else -> "${sec / 86400}d atrás"
  }
}

@Composable
public fun NotificationsScreen(
  vm: NotificationsViewModel = viewModel(),
) {
  val state = vm.uiState.collectAsState()
  // Keyed on Unit and placed before the early return, so it stays in composition while a detail is
  // open. The load therefore does not repeat when the user returns to the list.
  LaunchedEffect(Unit) { vm.loadNotifications() }
  // Holds the id of the open detail; null shows the list. NotificationDetail can replace the id
  // through onOpen to jump to another notification.
  val selected = remember { mutableStateOf<Long?>(null) }
  // Zero hides the dialog. Any positive value shows it and is also the number quoted in the dialog
  // text.
  val confirmCount = remember { mutableStateOf(0) }
  val openId = selected.value
  // While a detail is open, the header, dialog and list are not composed at all. BackHandler and
  // the arrow both clear the selection to return.
  if (openId != null) {
    BackHandler { selected.value = null }
    Column(Modifier.fillMaxSize().background(AppColors.Background)) {
      Row(
        Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        IconButton(onClick = { selected.value = null }) {
          Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColors.TextPrimary)
        }
      }
      Box(Modifier.navigationBarsPadding()) {
        NotificationDetail(
          openId,
          onClose = { selected.value = null },
          onOpen = { selected.value = it },
        )
      }
    }
    return
  }
  // Confirming calls clearRead and then hides the dialog. Dismissing or cancelling only hides it.
  if (confirmCount.value > 0) {
    AlertDialog(
      onDismissRequest = { confirmCount.value = 0 },
      confirmButton = {
        TextButton(
          onClick = {
            vm.clearRead()
            confirmCount.value = 0
          },
        ) {
          Text("Limpar")
        }
      },
      dismissButton = {
        TextButton(onClick = { confirmCount.value = 0 }) { Text("Cancelar") }
      },
      title = { Text("Limpar notificações") },
      text = { Text("${confirmCount.value} notificações lidas serão removidas.") },
    )
  }
  Column(Modifier.fillMaxSize().background(AppColors.Background)) {
    // The onBack lambda reads vm.uiState.value at click time, not the collected snapshot. With 4
    // read items out of 10 the dialog says 4. With none read the count stays 0 and no dialog
    // appears.
    NotificationsHeader(
      count = state.value.items.size,
      onBack = { confirmCount.value = vm.uiState.value.items.count { it.read } },
      onMarkAllRead = { vm.markAllAsRead() },
      onOpenSettings = { AppNavigator.pendingRoute.value = "/settings" },
    )
    val toaster = rememberToaster()
    // Keyed on aviso, so the toast fires once per new value. An unchanged message does not show
    // again on recomposition.
    LaunchedEffect(state.value.aviso) {
      state.value.aviso?.let { toaster.show(it) }
    }
    val message = state.value.aviso
    // The same aviso also stays inline as a banner until tapped. Tapping calls clearMessage.
    if (message != null) {
      Text(
        message,
        modifier =
          Modifier.fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.DangerBackground)
            .clickable { vm.clearMessage() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = AppColors.Danger,
        fontSize = 13.sp,
      )
    }
    when {
      // Branch order matters. The spinner and the error view replace content only while the list
      // is empty. Otherwise a refresh or error keeps the existing items visible under
      // PullRefreshBox.
      state.value.isLoading && state.value.items.isEmpty() ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          CircularProgressIndicator()
        }
      state.value.error != null && state.value.items.isEmpty() ->
        ErrorMessage(
          message = state.value.error,
          onRetry = { vm.loadNotifications() },
        )
      state.value.items.isEmpty() -> EmptyNotifications()
      else ->
        PullRefreshBox(
          state.value.isLoading,
          onRefresh = { vm.loadNotifications() },
        ) {
          LazyColumn(Modifier.fillMaxSize()) {
            // Each row opens its detail by id or archives its own item. Both lambdas capture that
            // row's item.
            items(state.value.items) { item ->
              NotificationItem(
                item,
                onClick = { selected.value = item.id },
                onAction = { vm.archive(item) },
              )
            }
          }
        }
    }
  }
}

/**
 * Walks from this view up through each parent that is itself a View and returns the first
 * MenuStateOwner stored under the menu_state_owner tag. The walk ends when the parent is not a
 * View, and the function returns null if no view on the path carries such a tag.
 */
public fun View.getOwnerFromView(): MenuStateOwner? =
  generateSequence(this) { it.parent as? View }
    .mapNotNull { it.getTag(R.id.menu_state_owner) as? MenuStateOwner }
    .firstOrNull()
