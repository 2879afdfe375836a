/*
 * Renders one of six composable bodies as a Function3 whose first argument is cast to the receiver
 * the branch needs: LazyItemScope, ColumnScope, RowScope, or PaddingValues for kind 4. first and
 * second carry that branch's data, and flag carries its one boolean. The two secondary
 * constructors fix kinds 1 and 5 and place their arguments into those slots. Kind 5 has no case of
 * its own and is drawn by the fallback branch, as is any kind above 4.
 */
package app.approval

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.ponto.PessoaDoQuiosque
import app.albetro.ui4.DismissBackground
import app.albetro.ui4.NoPermissionNotice
import app.albetro.ui4.PullRefreshBox
import app.albetro.ui4.getStoreIcon
import theme.AppColors
import app.brivovex.ComposeComponents
import app.brivovex.TextTone
import storefront.StorefrontSiteList
import storefront.StorefrontUiState
import storefront.StorefrontViewModel

/** Composable content slots shared by several screens; [kind] selects which one is rendered. */
class ComposeSlotLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {

    /** kind 1 — person's name and, when requested, a tag for missing biometrics. */
    constructor(name: String, showBiometricsTag: Boolean, person: PessoaDoQuiosque) :
        this(1, name, person, showBiometricsTag)

    /** kind 5 — background of a swipeable conversation row. */
    constructor(state: SwipeToDismissBoxState, conversation: ServerConversation, swiped: Boolean) :
        this(5, state, conversation, swiped)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            // Kind 0 is the cycle-count action row. flag decides whether the door button appears,
            // and the confirm button depends on the state's isBalanceDoorOpen.
            0 -> with(scope as LazyItemScope) {
                val vm = first as CycleCountViewModel
                // Reading stateHolder.value inside composition makes the buttons recompose when
                // the detail state changes.
                val stateHolder = second as State<CycleCountDetailState>
                val isOpen = flag
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (isOpen) {
                        // The button is disabled while a submission is running.
                        TextButton(
                            onClick = { vm.balanceDoor() },
                            enabled = !stateHolder.value.isSubmitting,
                        ) {
                            Text("Balancear Porta")
                        }
                    }
                    // The weighted spacer pushes the confirm button to the row's end whether or
                    // not the first button is shown.
                    Spacer(Modifier.weight(1.0f))
                    if (stateHolder.value.isBalanceDoorOpen) {
                        // The button is enabled only with at least one variance item and no
                        // submission running, so countVarianceItems 0 keeps it disabled.
                        Button(
                            onClick = { vm.confirmBalance() },
                            enabled = stateHolder.value.countVarianceItems > 0 && !stateHolder.value.isSubmitting,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppColors.primary,
                            ),
                        ) {
                            Text("Confirmar Balanco")
                        }
                    }
                }
            }
            // Kind 1 is a person's header line inside a column.
            1 -> with(scope as ColumnScope) {
                val name = first as String
                val person = second as PessoaDoQuiosque
                val showBiometricsTag = flag
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1 gives the name the remaining width and cuts it to one ellipsized
                    // line, so the tag keeps its space.
                    Text(
                        name,
                        modifier = Modifier.weight(1.0f),
                        color = AppColors.textPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // hasBiometrics is nullable, and the != true test shows the tag for both false
                    // and null.
                    if (showBiometricsTag && person.hasBiometrics != true) {
                        ComposeComponents.StatusTag("sem biometria", TextTone.NEUTRO)
                    }
                }
            }
            // Kind 2 shows one warning text. flag picks first or second, and only the picked one
            // is cast, so the other need not be a String.
            2 -> with(scope as RowScope) {
                val useFirstLabel = flag
                Text(
                    if (useFirstLabel) first as String else second as String,
                    color = ComposeComponents.warningColor,
                )
            }
            // Kind 3 is a button label. A spinner replaces the icon while submitting, and first is
            // only cast when not submitting.
            3 -> with(scope as RowScope) {
                val isSubmitting = flag
                val label = second as String
                if (isSubmitting) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = V0.t_2.d,
                        strokeWidth = 2.dp,
                    )
                } else {
                    val icon = first as ImageVector
                    Icon(icon, null, modifier = Modifier.size(22.dp))
                }
                // The leading spaces separate the label from the icon or spinner.
                Text(
                    "  $label",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // Kind 4 is the storefront screen body. The padding carried in scope is applied to the
            // outer column before the background.
            4 -> {
                val padding = scope as PaddingValues
                val state = first as StorefrontUiState
                val vm = second as StorefrontViewModel
                val noPermission = flag
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).background(AppColors.background),
                ) {
                    Text(
                        "Minha Loja",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        color = AppColors.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The notice sits above the content and does not replace it, so the store list
                    // still renders below it.
                    if (noPermission) {
                        NoPermissionNotice()
                    }
                    val isLoading = state.isLoading
                    val sites = state.sites
                    // There are three cases. When loading with no sites, a centred spinner shows.
                    // With no sites and not loading, the empty message shows. Otherwise the list
                    // shows, even while loading, so isLoading true with 3 sites gives the list
                    // with a refresh indicator.
                    if (isLoading && sites.isEmpty()) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    } else if (sites.isEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(24.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                getStoreIcon(),
                                null,
                                modifier = Modifier.size(40.dp),
                                tint = AppColors.textSecondary,
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                "Nenhuma loja ainda.",
                                color = AppColors.textPrimary,
                                fontWeight = FontWeight.SemiBold,
                            )
                            // The hint to create a first store is shown only when the permission
                            // notice is not.
                            if (!noPermission) {
                                Text(
                                    "Crie sua primeira loja para comecar a publicar produtos.",
                                    color = AppColors.textSecondary,
                                    fontSize = 13.sp,
                                )
                            }
                        }
                    } else {
                        // Pulling calls vm.refresh, and the refresh indicator follows
                        // state.isLoading.
                        PullRefreshBox(
                            isRefreshing = state.isLoading,
                            onRefresh = { vm.refresh() },
                        ) {
                            StorefrontSiteList(state, vm)
                        }
                    }
                }
            }
            else -> with(scope as RowScope) {
                // Kind 5 and any other kind draw the swipe background. A null isFavorite counts as
                // not favourite through the == true test.
                val state = first as SwipeToDismissBoxState
                val conversation = second as ServerConversation
                val swiped = flag
                DismissBackground(
                    state.a(),
                    conversation.isFavorite == true,
                    swiped,
                )
            }
        }
    }
}
