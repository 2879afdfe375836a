/*
 * Shows a small "Gerar cupom" link that, when tapped, opens a coupon form and asks
 * CouponRepository for the store's promotions. Until that request succeeds the form shows a
 * spinner, or an error with retry. Once promotions arrive, their wakeMode flag picks the form: a
 * promotion picker, or a choice of kind plus an amount. Generating calls
 * CouponRepository.generateCoupon and passes the returned string to onGenerated. All state lives
 * in remembered Compose variables inside couponPanel, and actionButton and optionRow are the
 * shared text controls it draws with. NotificationsActiveIcon builds a vector icon on first read
 * and reuses it afterwards.
 */
package coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.cart.CartSourceBody
import app.albetro.feature.cart.CouponRepository
import app.albetro.feature.cart.StoreCouponPromotions
import app.albetro.format.CurrencyFormatter
import icons.CouponIcon
import icons.DropDownIcon
import kotlinx.coroutines.launch
import theme.AppColors

// Cupom — pill de acao discreta: fechado = "Gerar cupom"; ao tocar, vira o formulario (kind +
// valor + Gerar/Cancelar). No modo Wake, a lista de promocoes substitui percentual/fixo/frete.
@Composable
fun couponPanel(conversationId: Long?, sourceBody: CartSourceBody?, onGenerated: (String) -> Unit) {
    // Coroutines launched from this scope are tied to the panel's place in the composition and are
    // cancelled when it leaves.
    val scope = rememberCoroutineScope()
    var showForm by remember { mutableStateOf(false) }
    // Stays null until the first successful load and is never set back to null, so closing and
    // reopening the form reuses the loaded list without a new request.
    var promos by remember { mutableStateOf<StoreCouponPromotions?>(null) }
    // One of the three keys used by the optionRow chips below; it is sent as the coupon kind
    // outside wake mode.
    var kind by remember { mutableStateOf("percentage") }
    var value by remember { mutableStateOf("") }
    // Reset to null after each successful load, so Gerar in wake mode stays disabled until a
    // promotion is picked.
    var selectedPromoId by remember { mutableStateOf<Long?>(null) }
    var generating by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var promoMenuOpen by remember { mutableStateOf(false) }
    var promoError by remember { mutableStateOf<String?>(null) }
    // Only used as a key of the effect below; bumping it restarts the load.
    var retryCount by remember { mutableStateOf(0) }

    // Carrega as promocoes quando o formulario abre (e a cada nova tentativa).
    LaunchedEffect(showForm, retryCount) {
        // Returns early when the form is closed or promotions are already loaded, so a retry after
        // a successful load sends no request.
        if (!showForm || promos != null) return@LaunchedEffect
        // Clearing the old error first makes the form fall into its loading branch (list null, no
        // error) while the request runs.
        promoError = null
        try {
            promos = CouponRepository.couponPromotions()
            selectedPromoId = null
        } catch (e: Exception) {
            // An exception without a message still leaves a non-null promoError, which is what
            // selects the error branch below.
            promoError = e.message ?: "Nao carregou as promocoes."
        }
    }

    // Collapsed state: tapping the link sets showForm, which both shows the form and starts the
    // load effect above.
    if (!showForm) {
        Row(
            modifier = Modifier.clickable { showForm = true }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(CouponIcon, contentDescription = null, modifier = Modifier.size(13.dp), tint = AppColors.accent)
            Spacer(Modifier.width(6.dp))
            Text("Gerar cupom", color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
        return
    }

    // Delegated state cannot be smart-cast, so promos and promoError are copied to locals before
    // their null checks.
    val list = promos
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val loadError = promoError
        // Three states follow: load failed (no list, an error), loading (no list, no error), and
        // loaded.
        if (list == null && loadError != null) {
            Text(loadError, color = AppColors.warning, fontSize = 11.sp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // promos is still null here, so the rekeyed effect passes its guard and requests
                // again.
                actionButton("Tentar de novo", enabled = true, loading = false, onClick = { retryCount += 1 })
                Spacer(Modifier.width(10.dp))
                // Clearing promoError as well means the old message is not shown if the form is
                // reopened.
                actionButton("Cancelar", enabled = true, loading = false, muted = true, onClick = { showForm = false; promoError = null })
            }
        } else if (list == null) {
            // Enquanto as promocoes carregam, o modo (Wake ou nao) ainda nao e conhecido.
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(13.dp), color = AppColors.textSecondary, strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
                Text("Carregando…", color = AppColors.textSecondary, fontSize = 11.sp)
            }
        } else {
            // The server-side flag decides the form: wake mode offers only promotions, otherwise
            // kind and amount.
            if (list.wakeMode) {
                Text("Cupom da Wake sai de uma promoção:", color = AppColors.textSecondary, fontSize = 11.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box {
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(20.dp))
                                .background(AppColors.surfaceVariant)
                                .clickable { promoMenuOpen = true }
                                .padding(horizontal = 10.dp, vertical = 7.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Looks the selection up by id; with nothing selected, or an id no
                            // longer in the list, the chip shows the placeholder.
                            val promotion = list.promotions.firstOrNull { it.id == selectedPromoId }
                            Text(
                                promotion?.name ?: "Escolher promoção",
                                color = AppColors.textPrimary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            Icon(DropDownIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.textSecondary)
                        }
                        // The menu is anchored to the enclosing Box; picking an item stores its id
                        // and closes the menu in one click.
                        DropdownMenu(expanded = promoMenuOpen, onDismissRequest = { promoMenuOpen = false }) {
                            list.promotions.forEach { promo ->
                                DropdownMenuItem(
                                    text = { Text(promo.name) },
                                    onClick = { selectedPromoId = promo.id; promoMenuOpen = false },
                                )
                            }
                        }
                    }
                    Spacer(Modifier.width(8.dp))
                    // The let reads the id again at click time, so a null selection launches
                    // nothing even if the button were tapped.
                    actionButton("Gerar", enabled = !generating && selectedPromoId != null, loading = generating, onClick = {
                        selectedPromoId?.let { promotionId ->
                            scope.launch {
                                // While true, Gerar becomes a spinner and Cancelar is disabled, so
                                // the form cannot close mid-request.
                                generating = true
                                error = null
                                try {
                                    // The form collapses only after generateCoupon returns; a
                                    // thrown exception skips these lines and leaves the form open
                                    // with the message.
                                    onGenerated(CouponRepository.generateCoupon(conversationId, sourceBody, promotionId = promotionId))
                                    showForm = false
                                    value = ""
                                } catch (e: Exception) {
                                    error = e.message ?: "Nao gerou o cupom."
                                } finally {
                                    // Runs on both success and failure, so the buttons always come
                                    // back.
                                    generating = false
                                }
                            }
                        }
                    })
                    Spacer(Modifier.width(10.dp))
                    // Clears error so a stale message is gone when the form is reopened; the
                    // selected promotion is kept.
                    actionButton("Cancelar", enabled = !generating, loading = false, muted = true, onClick = { showForm = false; error = null })
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each chip hands its own key back; tapping the chip that is already selected
                    // sets the same value again.
                    optionRow("%", key = "percentage", selectedKey = kind) { kind = it }
                    optionRow("R$", key = "fixed", selectedKey = kind) { kind = it }
                    optionRow("Frete grátis", key = "free_shipping", selectedKey = kind) { kind = it }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Free shipping takes no amount, so the field is hidden; the text typed
                    // earlier stays in value.
                    if (kind != "free_shipping") {
                        OutlinedTextField(
                            value = value,
                            onValueChange = { value = it },
                            modifier = Modifier.width(120.dp),
                            textStyle = TextStyle(fontSize = 12.sp),
                            placeholder = { Text(if (kind == "percentage") "%" else "R$", fontSize = 12.sp) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            singleLine = true,
                            shape = RoundedCornerShape(8.dp),
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                    // Text that does not parse, or parses to zero or less, gives null; for example
                    // "0" yields 0.0, which is dropped, while "10" yields 10.0.
                    val amount = CurrencyFormatter.parseDecimalLenient(value)?.takeIf { it > 0.0 }
                    // Free shipping can be generated without an amount; the other two kinds need
                    // the positive amount from above.
                    val canGenerate = !generating && (kind == "free_shipping" || amount != null)
                    actionButton("Gerar", enabled = canGenerate, loading = generating, onClick = {
                        scope.launch {
                            generating = true
                            error = null
                            try {
                                onGenerated(CouponRepository.generateCoupon(conversationId, sourceBody, kind = kind, amount = amount))
                                showForm = false
                                // Clears the typed amount for the next coupon; the chosen kind is
                                // kept.
                                value = ""
                            } catch (e: Exception) {
                                error = e.message ?: "Nao gerou o cupom."
                            } finally {
                                generating = false
                            }
                        }
                    })
                    Spacer(Modifier.width(10.dp))
                    actionButton("Cancelar", enabled = !generating, loading = false, muted = true, onClick = { showForm = false; error = null })
                }
            }
            // Only set by a failed generation, and shown under whichever form mode is active.
            val message = error
            if (message != null) {
                Text(message, color = AppColors.danger, fontSize = 11.sp)
            }
        }
    }
}

// Acao em texto: desabilitada = cinza; muted = secundaria; loading troca o texto por um spinner.
@Composable
fun actionButton(label: String, enabled: Boolean, loading: Boolean, muted: Boolean = false, onClick: () -> Unit) {
    // While loading, only the spinner is drawn, so there is no label and nothing to tap.
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.size(13.dp), color = AppColors.textSecondary, strokeWidth = 2.dp)
        return
    }
    // Disabled takes precedence over muted; a muted Cancelar during generation is drawn grey.
    val color = if (!enabled) AppColors.textDisabled else if (muted) AppColors.textSecondary else AppColors.accent
    Text(
        label,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        color = color,
        fontSize = 12.sp,
        fontWeight = if (muted) FontWeight.Normal else FontWeight.SemiBold,
    )
}

/**
 * Chip-style toggle: it is highlighted when its key equals selectedKey, and a null selectedKey
 * matches no chip; the click reports this chip's key.
 */
@Composable
fun optionRow(label: String, key: String, selectedKey: String?, onClick: (String) -> Unit) {
    val selected = key == selectedKey
    Text(
        label,
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(if (selected) AppColors.accentSoft else AppColors.surfaceVariant)
            .clickable { onClick(key) }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (selected) AppColors.accent else AppColors.textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Built lazily on first read and then returned from cachedIcon; the coordinates are in
 * materialIcon's 24 by 24 viewport.
 */
val NotificationsActiveIcon: ImageVector
    get() {
        // The non-null assertion relies on the null check in the same statement.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = materialIcon(name = "Filled.NotificationsActive") {
            // One filled path made of four closed subpaths, each started by its own moveTo.
            materialPath {
                moveTo(7.58f, 4.08f)
                lineTo(6.15f, 2.65f)
                curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
                horizontalLineToRelative(2.0f)
                curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
                close()
                moveTo(19.97f, 10.5f)
                horizontalLineToRelative(2.0f)
                curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
                lineToRelative(-1.42f, 1.43f)
                curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
                close()
                moveTo(18.0f, 11.0f)
                curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                lineTo(13.5f, 4.0f)
                curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                // The reflective curve mirrors the previous segment's second control point.
                reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                verticalLineToRelative(0.68f)
                curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                verticalLineToRelative(5.0f)
                lineToRelative(-2.0f, 2.0f)
                verticalLineToRelative(1.0f)
                horizontalLineToRelative(16.0f)
                verticalLineToRelative(-1.0f)
                lineToRelative(-2.0f, -2.0f)
                verticalLineToRelative(-5.0f)
                close()
                moveTo(12.0f, 22.0f)
                curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
                curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
                curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
                horizontalLineToRelative(-4.0f)
                curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
                close()
            }
        }
        return cachedIcon!!
    }

/**
 * File-private cache behind NotificationsActiveIcon; it stays null until the icon is first read.
 */
private var cachedIcon: ImageVector? = null
