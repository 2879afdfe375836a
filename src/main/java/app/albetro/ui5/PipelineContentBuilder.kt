/*
 * Packs three unrelated callbacks into one function object. Each constructor stores its arguments
 * in the same untyped slots and fixes a label, and invoke branches on that label and casts the
 * slots back. Labels 0 and 1 append items to a LazyListScope in a fixed order, reading state
 * values at build time, while the other branch takes a String. A slot read only works for the
 * constructor that set the label; otherwise the cast throws at runtime.
 */
package app.albetro.ui5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.profile.ProfileUser
import app.pelverix.ui.PhoneUtils
import profile.ProfileUiState
import profile.ProfileViewModel
import app.pelverix.ui.roundedShape
import app.cart.CartFreightQuoteJob
import app.cart.CartSessionRepository
import app.compose.LauncherHolder
import app.haptics.HapticFeedbackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback: label 0 fills the pipeline column list, label 1 fills the profile list,
 * label 2 handles raw text input and starts a quote once it holds 8 digits.
 */
@Suppress("UNCHECKED_CAST")
class PipelineContentBuilder : (Any?) -> Unit {
    /**
     * Set once per constructor to 0, 1 or 2. Any value other than 0 or 1 falls to the text branch.
     */
    private val label: Int
    /**
     * The slot meanings depend on label. For example, firstState is the input text for label 2,
     * the profile UI state for label 1 and the error text for label 0.
     */
    private val firstState: MutableState<Any?>
    private val secondState: MutableState<Any?>
    private val thirdState: MutableState<Any?>
    private val fourthState: MutableState<Any?>
    private val firstValue: Any?
    private val secondValue: Any?
    private val thirdValue: Any?
    private val fourthValue: Any?
    private val fifthValue: Any?
    private val sixthValue: Any?

    constructor(
        inputState: MutableState<*>,
        scope: CoroutineScope,
        loadingState: MutableState<*>,
        clearedState: MutableState<*>,
        resetState: MutableState<*>,
        repository: CartSessionRepository,
        cart: CartDTO,
        onQuoted: () -> Unit,
        quoteState: MutableState<*>,
        resultState: MutableState<*>
    ) {
        // In this variant, firstValue is the scope that launches the quote, and fourthValue and
        // fifthValue are passed to the job untouched.
        label = 2
        firstState = inputState as MutableState<Any?>
        firstValue = scope
        secondState = loadingState as MutableState<Any?>
        thirdState = clearedState as MutableState<Any?>
        fourthState = resetState as MutableState<Any?>
        secondValue = repository
        thirdValue = cart
        sixthValue = onQuoted
        fourthValue = quoteState
        fifthValue = resultState
    }

    constructor(
        uiState: MutableState<*>,
        nameState: MutableState<*>,
        organizationState: MutableState<*>,
        preferenceState: MutableState<*>,
        haptics: HapticFeedbackHelper,
        viewModel: ProfileViewModel,
        user: ProfileUser,
        launcher: LauncherHolder,
        error: String?,
        linkHandler: Any?
    ) {
        // In this variant, firstValue is the optional error shown near the end of the list, and
        // sixthValue is the link handler given to both the support and about items.
        label = 1
        firstValue = error
        secondValue = user
        thirdValue = launcher
        firstState = uiState as MutableState<Any?>
        secondState = nameState as MutableState<Any?>
        thirdState = organizationState as MutableState<Any?>
        fourthValue = viewModel
        fifthValue = haptics
        sixthValue = linkHandler
        fourthState = preferenceState as MutableState<Any?>
    }

    constructor(
        deals: ArrayList<*>,
        errorState: MutableState<*>,
        messagesState: MutableState<*>,
        nameState: MutableState<*>,
        column: PipelineColumn,
        onSelect: (Any?) -> Unit,
        previousColumn: PipelineColumn?,
        nextColumn: PipelineColumn?,
        onDelete: () -> Unit,
        optionsState: MutableState<*>
    ) {
        // In this variant, onSelect in fifthValue is shared by the deal list and the move buttons.
        label = 0
        firstValue = deals
        firstState = errorState as MutableState<Any?>
        secondState = messagesState as MutableState<Any?>
        thirdState = nameState as MutableState<Any?>
        secondValue = column
        fifthValue = onSelect
        thirdValue = previousColumn
        fourthValue = nextColumn
        sixthValue = onDelete
        fourthState = optionsState as MutableState<Any?>
    }

    /**
     * arg must be a LazyListScope for labels 0 and 1 and a String otherwise; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (label) {
            0 -> {
                val scope = arg as LazyListScope
                val column = secondValue as PipelineColumn
                val nameState = thirdState
                scope.item { ColumnNameField(nameState, column) }
                val deals = firstValue as ArrayList<*>
                val onSelect = fifthValue as (Any?) -> Unit
                // An empty deal list adds no item, so the move buttons follow the name field
                // directly.
                if (deals.isNotEmpty()) {
                    scope.item { ColumnDealList(nameState, deals, onSelect) }
                }
                // Either neighbour may be null and is handed to the buttons as is.
                val previousColumn = thirdValue as PipelineColumn?
                val nextColumn = fourthValue as PipelineColumn?
                scope.item { ColumnMoveButtons(previousColumn, nextColumn, onSelect) }
                val onDelete = sixthValue as () -> Unit
                scope.item { DeleteColumnButton(onDelete) }
                // After the options field, the error and message items read their states once,
                // while the content is built. A null error, or a null or empty message list, adds
                // nothing.
                val optionsState = fourthState
                scope.item { ColumnOptionsField(optionsState, nameState) }
                (firstState.value as String?)?.let { error ->
                    scope.item { ErrorMessage(error) }
                }
                (secondState.value as List<*>?)?.takeIf { it.isNotEmpty() }?.let { messages ->
                    scope.item { MessageList(messages) }
                }
            }
            1 -> {
                val scope = arg as LazyListScope
                val user = secondValue as ProfileUser
                // The organization checks below read this state's value at build time.
                val uiState = firstState as MutableState<ProfileUiState>
                val launcher = thirdValue as LauncherHolder
                scope.item { ProfileHeader(user, launcher, uiState) }
                scope.item { ProfileSectionSpacer() }
                val nameState = secondState
                scope.item { ProfileNameField(nameState) }
                val organizationState = thirdState
                scope.item { ProfileOrganizationField(uiState, organizationState) }
                val shape = roundedShape
                val state = uiState.value
                val viewModel = fourthValue as ProfileViewModel
                // One organization with no error skips both the header and the rows.
                if (state.organizations.size > 1 || state.orgsError != null) {
                    scope.item { OrganizationsHeader() }
                    val orgsError = uiState.value.orgsError
                    // The error item replaces the rows only when no organizations are loaded. With
                    // an error and a non-empty list, the rows are shown and the error is not.
                    if (orgsError != null && uiState.value.organizations.isEmpty()) {
                        scope.item { OrganizationsError(orgsError, viewModel, uiState) }
                    } else {
                        val organizations = uiState.value.organizations
                        val haptics = fifthValue as HapticFeedbackHelper
                        // Rows are keyed by organization id, so ids must be unique within the
                        // list.
                        scope.items(organizations, key = { it.id }) { organization ->
                            OrganizationRow(organization, user, haptics, viewModel, uiState)
                        }
                    }
                }
                scope.item { SettingsHeader() }
                val linkHandler = sixthValue
                scope.item { SupportItem(linkHandler) }
                scope.item { AboutItem(linkHandler) }
                (firstValue as String?)?.let { error ->
                    scope.item { ProfileError(error) }
                }
                // These always follow the optional error, so the logout button is the last item.
                val preferenceState = fourthState
                scope.item { ProfilePreferenceField(preferenceState) }
                scope.item { AccountHeader() }
                scope.item { LogoutButton(viewModel) }
            }
            else -> {
                val raw = arg as String
                // The shown text is reformatted on every call, whether or not a quote starts.
                firstState.value = PhoneUtils.formatPhone(raw)
                // Only digits count: "12345-678" gives 8 digits and qualifies, while 7 or 9 digits
                // do nothing beyond formatting.
                val digits = raw.filter { it.isDigit() }
                if (digits.length == 8) {
                    val loadingState = secondState
                    // The flag must hold a non-null Boolean. It is set before the launch, so while
                    // it stays true, further qualifying input starts no second job.
                    if (!(loadingState.value as Boolean)) {
                        loadingState.value = true
                        val clearedState = thirdState
                        // Both states are nulled before launch, and the job receives them together
                        // with the loading flag.
                        clearedState.value = null
                        val resetState = fourthState
                        resetState.value = null
                        (firstValue as CoroutineScope).launch(
                            block = CartFreightQuoteJob(
                                secondValue as CartSessionRepository,
                                thirdValue as CartDTO,
                                digits,
                                sixthValue as () -> Unit,
                                resetState,
                                fourthValue as MutableState<*>,
                                fifthValue as MutableState<*>,
                                clearedState,
                                loadingState
                            )
                        )
                    }
                }
            }
        }
    }
}
