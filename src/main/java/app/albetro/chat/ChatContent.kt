/*
 * Builds the body of the chat screen as a callable object that takes a padding value, a composer
 * and a change bitmask. A column holds a box that shows one of four message-area states taken from
 * ChatUiState: a first-load spinner, an error with a retry button, an empty-chat text, or the
 * message list with an animated scroll button. Below the box come the attachment sheet, the data
 * status dialog, the catalog dialog, the WhatsApp window banner, an animated server message and
 * the input bar. Most callbacks passed down use the same pattern: the value returned by
 * composer.M() is compared with the emptyValue marker, and a new action is built only when that
 * marker comes back or one of the listed inputs reports a change. Shared state arrives through the
 * constructor's state holders. Each one is read via .value and cast to its concrete type, so a
 * holder of another type fails with a ClassCastException.
 */
package app.albetro.chat

import A6.GroupOutline
import H3.MessageAction
import app.albetro.theme.AppColors
import K5.CatalogDialog
import K5.DataStatusDialog
import K5.RouteLabels
import X3.LauncherAction
import Y2.CompositeKeyHash
import app.access.screen2.SendMessageAction
import androidx.compose.foundation.layout.FillElement
import app.albetro.core.net.AuthUser
import app.albetro.feature.chat.CanalDaRota
import app.albetro.feature.chat.JanelaDoWhatsApp
import app.albetro.feature.chat.RotasDoChat
import app.albetro.feature.chat.ServerMessage
import app.albetro.callbacks.ServerMessageContent
import app.sms.ScrollToBottomButton
import app.albetro.finance.DataState
import app.albetro.finance.DataViewModel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Scaffold content of the chat screen: message area, dialogs, banners and the input bar.
 */
class ChatContent(
    val contact: ChatAttachmentViewModel,
    val onBack: g.h_2,
    val onOpenDetails: g.h_2,
    val composerState: DataViewModel,
    val listState: CatalogLoadAction,
    val phone: String?,
    val channel: String?,
    val showAttachments: Boolean,
    val notice: String?,
    val draftText: C0.e0_2,
    val currentUser: AuthUser?,
    val chatId: Long,
    val navigator: ChatNavigator?,
    val messageItems: I4.l_2,
    val pullState: h0.y_2,
    val uiState: C0.e0_2,
    val onRetry: t7.e_2<*, *, *>,
    val searchState: C0.e0_2,
    val selectedMessages: C0.e0_2,
    val actions: AjusteTipo?,
    val attachments: C0.e0_2,
    val emojis: C0.e0_2,
    val templates: C0.e0_2,
    val windowOpenState: C0.e0_2,
    val showBanner: C0.e0_2,
    val isLoading: C0.e0_2,
    val isBlocked: C0.c1_2,
    val index: Int,
    val pagingFlow: D7.D_2,
    val headerState: C0.e0_2,
    val whatsappState: C0.e0_2,
    val mediaPicker: C0.e0_2,
    val onAttach: C0.e0_2,
    val routingState: C0.e0_2,
    val onForward: C0.e0_2,
    val onPick: C0.e0_2
) : t7.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Emits the whole screen into the composer passed as the second argument and always returns
     * Unit. The three arguments arrive untyped and are cast on the next lines, so callers must
     * pass the padding value, a C0.p_2 composer and a Number, in that order.
     */
    override fun invoke(
        paddingArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Cast to g0.n0_2. Any other type throws here, before anything is emitted.
        val padding = paddingArg as g0.n0_2
        val composer = changedComposer(composerArg)
        val changed = (changedArg as Number).toInt()
        // When the low bits (mask 6) of changed are zero, they are filled in from the padding
        // check. Example: changed = 0 with composer.g(padding) true gives dirty = 4, and with it
        // false gives dirty = 2. When changed = 18, then 18 and 6 = 2, which is nonzero, so dirty
        // stays 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        // The content is skipped only when dirty masked with 0x13 equals exactly 18 and
        // composer.D() is also true. Example: dirty = 18 gives 18 and 0x13 = 18, so it can skip.
        // dirty = 4 gives 0, so everything below is built.
        if ((dirty and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            // Plain base modifier. It is reused below as the starting point for the box, the error
            // column, the spacer, the button and the scroll button alignment.
            val modifier = O0.n_2.Y
            val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
            // Only the second of the four spacing values comes from the padding argument; the
            // other three are 0, and fillElement is the starting element.
            val paddedModifier = g0.f_2.h(
                androidx.compose.foundation.layout.a_2.o(fillElement, 0.0f, padding.c(), 0.0f, 0.0f, 13)
            )
            val background = AppColors.background
            val rectangleShape = V0.K_2.a
            // Paints the column with AppColors.background in the rectangle shape. The retry button
            // reuses the same rectangleShape later.
            val columnModifier = androidx.compose.foundation.a_2.b(paddedModifier, background, rectangleShape)
            val verticalArrangement = g0.n_2.c

            // Outer column: message area on top, then sheets, dialogs, banners and the input bar
            val columnMeasure = g0.A_2.a(verticalArrangement, O0.b_2.l0, composer, 0)
            // The key hash is captured before the node is opened. It is compared again after the
            // measure policy and locals are set, so CompositeKeyHash.update runs only when
            // composer.O is true or the stored value differs.
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = O0.a_2.d(composer, columnModifier)
            val nodeFactory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = m1.j_2.f
            // Every layout node in this method sets values in the same order: measure policy,
            // locals, key hash (conditionally), then the materialized modifier. The same four
            // setters are reused for the box, the centered boxes, the error column and the retry
            // button.
            C0.d_2.Y(composer, columnMeasure, setMeasurePolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = m1.j_2.g
            if (composer.O || composer.M() != columnKeyHash) {
                CompositeKeyHash.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnMaterialized, setModifier)

            // Message area box, filling the remaining height
            val boxModifier = androidx.compose.foundation.layout.c_2.e(g0.D_2.c(modifier), 1.0f)
            val topStart = O0.b_2.Y
            val boxMeasure = g0.t_2.e(topStart, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = O0.a_2.d(composer, boxModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, boxMeasure, setMeasurePolicy)
            C0.d_2.Y(composer, boxLocals, setLocals)
            if (composer.O || composer.M() != boxKeyHash) {
                CompositeKeyHash.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            C0.d_2.Y(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The branches below are tested in order and the first match wins. Example: loading
            // true with messages present skips the spinner and shows the list. An error with
            // messages present also shows the list, so the error text appears only when messages
            // is empty.
            val loading = (uiState.value as ChatUiState).loading
            val center = O0.b_2.d0
            val emptyValue = C0.l_2.a
            // The spinner needs both loading and an empty list. A later reload with messages
            // already loaded keeps showing the list.
            if (loading && (uiState.value as ChatUiState).messages.isEmpty()) {
                // First load: centered progress indicator
                composer.W(-2070114314)
                val centerMeasure = g0.t_2.e(center, false)
                val centerKeyHash = composer.P
                val centerLocals = composer.n()
                val centerMaterialized = O0.a_2.d(composer, fillElement)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, centerMeasure, setMeasurePolicy)
                C0.d_2.Y(composer, centerLocals, setLocals)
                if (composer.O || composer.M() != centerKeyHash) {
                    CompositeKeyHash.update(centerKeyHash, composer, centerKeyHash, setKeyHash)
                }
                C0.d_2.Y(composer, centerMaterialized, setModifier)
                y0.I3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.q(true)
                composer.q(false)
            } else if ((uiState.value as ChatUiState).error != null && (uiState.value as ChatUiState).messages.isEmpty()) {
                // Load failed with nothing to show: error text and a retry button
                composer.W(-2069911171)
                val centerMeasure = g0.t_2.e(center, false)
                val centerKeyHash = composer.P
                val centerLocals = composer.n()
                val centerMaterialized = O0.a_2.d(composer, fillElement)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, centerMeasure, setMeasurePolicy)
                C0.d_2.Y(composer, centerLocals, setLocals)
                if (composer.O || composer.M() != centerKeyHash) {
                    CompositeKeyHash.update(centerKeyHash, composer, centerKeyHash, setKeyHash)
                }
                C0.d_2.Y(composer, centerMaterialized, setModifier)
                val errorColumnMeasure = g0.A_2.a(verticalArrangement, O0.b_2.m0, composer, 48)
                val errorKeyHash = composer.P
                val errorLocals = composer.n()
                val errorMaterialized = O0.a_2.d(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, errorColumnMeasure, setMeasurePolicy)
                C0.d_2.Y(composer, errorLocals, setLocals)
                if (composer.O || composer.M() != errorKeyHash) {
                    CompositeKeyHash.update(errorKeyHash, composer, errorKeyHash, setKeyHash)
                }
                C0.d_2.Y(composer, errorMaterialized, setModifier)
                val error = (uiState.value as ChatUiState).error
                // A null error falls back to the empty string, although this branch is entered
                // only when error is non-null on the earlier read of uiState.
                val errorText = error ?: ""
                val errorColor = AppColors.textSecondary
                y0.y5_2.b(
                    errorText, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066
                )
                // One value, 8, serves both as the spacer height under the error text and as the
                // second padding value of the retry button.
                val spacing = 8f
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                // The retry button is the base modifier with a 20 dp rounded shape, filled with
                // AppColors.primary.
                val buttonBackground = androidx.compose.foundation.a_2.b(
                    K5.S7_2.b(modifier, RoundedCornerShape(20f.dp)),
                    AppColors.primary,
                    rectangleShape
                )
                composer.W(617317828)
                // The retry click handler is NavigatorAction built from navigator with selector 1.
                // It is rebuilt only when navigator reports a change, or when composer.M() returns
                // the emptyValue marker.
                val navigatorChanged = composer.i(navigator)
                var retryAction = composer.M()
                if (navigatorChanged || retryAction === emptyValue) {
                    retryAction = NavigatorAction(navigator, 1)
                    composer.g0(retryAction)
                }
                val onRetryClick = retryAction as t7.a_2<*>
                composer.q(false)
                // The click handler is attached before the padding of 18 and spacing, so the
                // padded area around the label is part of the clickable surface.
                val buttonModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.f(buttonBackground, false, null, null, onRetryClick, 7),
                    18f,
                    spacing
                )
                val buttonMeasure = g0.t_2.e(topStart, false)
                val buttonKeyHash = composer.P
                val buttonLocals = composer.n()
                val buttonMaterialized = O0.a_2.d(composer, buttonModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, buttonMeasure, setMeasurePolicy)
                C0.d_2.Y(composer, buttonLocals, setLocals)
                if (composer.O || composer.M() != buttonKeyHash) {
                    CompositeKeyHash.update(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                C0.d_2.Y(composer, buttonMaterialized, setModifier)
                // The label text is fixed, in Portuguese, at size 14 in the V0.t_2.d colour.
                y0.y5_2.b(
                    "Tentar novamente", null, V0.t_2.d, K5.D5_2.e(14), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3462, 0, 131058
                )
                composer.q(true)
                composer.q(true)
                composer.q(true)
                composer.q(false)
            } else if ((uiState.value as ChatUiState).messages.isEmpty()) {
                // Loaded, but the conversation has no messages
                composer.W(-2069056439)
                val centerMeasure = g0.t_2.e(center, false)
                val centerKeyHash = composer.P
                val centerLocals = composer.n()
                val centerMaterialized = O0.a_2.d(composer, fillElement)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, centerMeasure, setMeasurePolicy)
                C0.d_2.Y(composer, centerLocals, setLocals)
                if (composer.O || composer.M() != centerKeyHash) {
                    CompositeKeyHash.update(centerKeyHash, composer, centerKeyHash, setKeyHash)
                }
                C0.d_2.Y(composer, centerMaterialized, setModifier)
                // Shown once loading is false, error is null and messages is empty.
                y0.y5_2.b(
                    "Nenhuma mensagem ainda", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 131066
                )
                composer.q(true)
                composer.q(false)
            } else {
                // Message list with the scroll-to-bottom button on top of it
                composer.W(-2068709239)
                val horizontal = 10f
                val vertical = 8f
                // The list content padding is 10 on both sides and 8 at top and bottom, with 4
                // between items.
                val contentPadding = g0.p0_2(horizontal, vertical, horizontal, vertical)
                val itemSpacing = g0.n_2.h(4f)
                composer.W(1180203712)
                // The twelve checks are combined with a non-short-circuit or, so every input is
                // checked on each pass. Any single change rebuilds the list content below.
                val listChanged = composer.g(uiState) or composer.i(messageItems) or composer.i(navigator) or
                    composer.g(onRetry) or composer.i(listState) or composer.f(chatId) or composer.g(channel) or
                    composer.h(showAttachments) or composer.g(searchState) or composer.i(composerState) or
                    composer.g(selectedMessages) or composer.i(actions)
                var listContent = composer.M()
                if (listChanged || listContent === emptyValue) {
                    // MessageListContent receives seventeen inputs. attachments, emojis,
                    // templates, windowOpenState and showBanner are passed in but are not among
                    // the twelve change checks above.
                    listContent = MessageListContent(
                        uiState, messageItems, navigator, onRetry, listState, chatId, channel, showAttachments,
                        composerState, attachments, emojis, templates, windowOpenState, showBanner, searchState,
                        selectedMessages, actions
                    )
                    composer.g0(listContent)
                }
                val lazyContent = listContent as t7.c_2<*, *>
                composer.q(false)
                // The list fills the box and receives pullState as its state, together with the
                // padding, spacing and content built above.
                G.o_2.a(fillElement, pullState, contentPadding, false, itemSpacing, null, null, false, lazyContent, composer, 24966, 232)
                // The scroll button shows only when isLoading holds true and isBlocked holds
                // false. Both values are cast to Boolean, so a holder of another type throws.
                val showScrollButton = (isLoading.value as Boolean) && !(isBlocked.value as Boolean)
                val enter = Z.J_2.d(null, 0.0f, 3).a(Z.J_2.f(null, 0.8f, 5))
                val fadeOut = Z.J_2.e(null, 3)
                val scaleSpec = a0.f_2.q(0.0f, 400.0f, null, 5)
                val origin = V0.U_2.b
                // The exit combines fadeOut with a scale built from 0.8, origin and scaleSpec. The
                // enter side is built from two Z.J_2 calls chained with .a.
                val exit = fadeOut.a(Z.P_2(Z.Z_2(null, null, null, Z.U_2(0.8f, origin, scaleSpec), false, null, 55)))
                val buttonAlign = boxScope.a(modifier, O0.b_2.h0)
                val endPadding = 12f
                val bottomPadding = 12f
                // The button sits at the O0.b_2.h0 alignment of the box, with end and bottom
                // padding of 12. Its content is ScrollToBottomButton, built from index,
                // messageItems, pagingFlow and pullState.
                androidx.compose.animation.a_2.c(
                    showScrollButton,
                    androidx.compose.foundation.layout.a_2.o(buttonAlign, 0.0f, 0.0f, endPadding, bottomPadding, 3),
                    enter,
                    exit,
                    null,
                    K0.f_2.b(-1702186346, ScrollToBottomButton(index, messageItems, pagingFlow, pullState), composer),
                    composer,
                    200064,
                    16
                )
                composer.q(false)
            }
            composer.q(true)

            // Everything from here on is emitted into the outer column after the message box is
            // closed.
            val sheetState = headerState.value as AttachmentSheetState
            composer.W(-48767315)
            val firstLauncher = onBack
            val firstLauncherChanged = composer.i(firstLauncher)
            var firstAction = composer.M()
            if (firstLauncherChanged || firstAction === emptyValue) {
                // The first sheet option wraps onBack with selector 7 and the second wraps
                // onOpenDetails with selector 8. Each is rebuilt only when its own launcher
                // reports a change.
                firstAction = LauncherAction(firstLauncher, 7)
                composer.g0(firstAction)
            }
            val onFirstOption = firstAction as t7.a_2<*>
            composer.q(false)
            composer.W(-48764502)
            val secondLauncher = onOpenDetails
            val secondLauncherChanged = composer.i(secondLauncher)
            var secondAction = composer.M()
            if (secondLauncherChanged || secondAction === emptyValue) {
                secondAction = LauncherAction(secondLauncher, 8)
                composer.g0(secondAction)
            }
            val onSecondOption = secondAction as t7.a_2<*>
            composer.q(false)
            // The sheet receives the cast sheet state, the contact model and the two option
            // actions built above.
            AttachmentSheet.show(sheetState, contact, onFirstOption, onSecondOption, composer, 72)

            val dataState = searchState.value as DataState
            composer.W(-48759577)
            val viewModelChanged = composer.i(composerState)
            var clearAction = composer.M()
            if (viewModelChanged || clearAction === emptyValue) {
                // A bound reference to composerState::limpar. It is rebuilt only when
                // composerState changes, so the dialog always clears the current view model.
                clearAction = composerState::limpar
                composer.g0(clearAction)
            }
            val clear = clearAction as z7.e_2<*>
            composer.q(false)
            // The reference is stored as z7.e_2 and cast to t7.a_2 for the dialog, which also gets
            // the DataState read from searchState.
            DataStatusDialog.show(dataState, clear as t7.a_2<*>, composer, 8)

            composer.W(-48758548)
            // The catalog dialog is emitted only while showBanner holds false. When it holds true,
            // only the surrounding group is opened and closed.
            if (!(showBanner.value as Boolean)) {
                composer.W(-48755697)
                var dismissAction = composer.M()
                // The dismiss action has no change check. It is created once, on the first
                // emptyValue marker, and reused for as long as this slot lives.
                if (dismissAction === emptyValue) {
                    dismissAction = StateAction(showBanner, 14)
                    composer.g0(dismissAction)
                }
                val onDismiss = dismissAction as t7.a_2<*>
                composer.q(false)
                CatalogDialog.show(listState, phone, onDismiss, composer, 392)
            }
            composer.q(false)

            // WhatsApp service window: closed window flag and banner text
            val window: JanelaDoWhatsApp? = (whatsappState.value as WhatsAppWindowState).window
            // windowClosed needs a channel that is null or "whatsapp_api", a non-null window,
            // applicable == true and windowOpen == false. Example: channel null with applicable
            // true and windowOpen false gives true. channel "sms", or windowOpen null, gives
            // false.
            val windowClosed = (channel == null || channel == "whatsapp_api") &&
                (if (window != null) window.applicable == true else false) &&
                (if (window != null) window.windowOpen == false else false)
            var bannerText = (whatsappState.value as WhatsAppWindowState).bannerText
            val windowInfo: JanelaDoWhatsApp? = (whatsappState.value as WhatsAppWindowState).window
            // The banner text is kept only when channel is "whatsapp_api", or when channel is null
            // and the window has applicable == true. Example: channel "sms" always clears it, and
            // channel null with no window clears it.
            if (channel != "whatsapp_api" &&
                (channel != null || (if (windowInfo != null) windowInfo.applicable != true else true))
            ) {
                bannerText = null
            }
            composer.W(-48744749)
            var windowAction = composer.M()
            if (windowAction === emptyValue) {
                // Built once without a change check and bound to windowOpenState with selector 15.
                windowAction = StateAction(windowOpenState, 15)
                composer.g0(windowAction)
            }
            val onWindowAction = windowAction as t7.a_2<*>
            composer.q(false)
            // The banner gets 384, the composer, the possibly cleared text, the window action and
            // windowClosed, in that order.
            WhatsAppWindowBanner.show(384, composer, bannerText, onWindowAction, windowClosed)

            // Keeps the last server message so it stays visible while the banner animates out
            composer.W(-48736855)
            var lastMessageHolder = composer.M()
            if (lastMessageHolder === emptyValue) {
                // The holder is created once with null. It is then read by ServerMessageContent
                // rather than passed as a plain value.
                lastMessageHolder = C0.d_2.P(null, C0.Y_2.e0)
                composer.g0(lastMessageHolder)
            }
            val lastServerMessage = lastMessageHolder as C0.e0_2
            composer.q(false)
            val serverMessage: ServerMessage? = (uiState.value as ChatUiState).serverMessage
            // The holder is written only with non-null messages. When serverMessage turns null,
            // the holder still has the previous message while visibility switches off.
            if (serverMessage != null) {
                lastServerMessage.value = serverMessage
            }
            // Visibility follows the current serverMessage, while the content reads the holder.
            // Both transitions are built from two Z.J_2 calls chained with .a.
            androidx.compose.animation.a_2.b(
                (uiState.value as ChatUiState).serverMessage != null,
                null,
                Z.J_2.c().a(Z.J_2.d(null, 0.0f, 3)),
                Z.J_2.i().a(Z.J_2.e(null, 3)),
                null,
                K0.f_2.b(-1555277332, ServerMessageContent(lastServerMessage, 9, navigator), composer),
                composer,
                1600518
            )

            // The draft holder must contain a String. It is read here as a value and also passed
            // as a holder into several actions below.
            val draft = draftText.value as String
            val sending = (uiState.value as ChatUiState).sending
            composer.W(-48686001)
            val onMediaPicker: t7.a_2<*>?
            if (showAttachments) {
                composer.W(-48685392)
                var pickerAction = composer.M()
                if (pickerAction === emptyValue) {
                    pickerAction = StateAction(mediaPicker, 16)
                    composer.g0(pickerAction)
                }
                onMediaPicker = pickerAction as t7.a_2<*>
                composer.q(false)
            } else {
                onMediaPicker = null
            }
            composer.q(false)
            composer.W(-48683286)
            val onAttachAction: t7.a_2<*>?
            if (notice == null && (searchState.value as DataState).available) {
                composer.W(-48681685)
                var attachAction = composer.M()
                if (attachAction === emptyValue) {
                    attachAction = StateAction(onAttach, 17)
                    composer.g0(attachAction)
                }
                onAttachAction = attachAction as t7.a_2<*>
                composer.q(false)
            } else {
                onAttachAction = null
            }
            composer.q(false)

            // Label of the current channel: route name, else reachable channel name, else the raw channel
            val routes = routingState.value as RotasDoChat?
            var channelLabel: String?
            if (routes != null) {
                // Example: currentChannelId 5 with a route named "  Support " gives the label
                // "Support". currentChannelId 0 is treated like null, and the label then comes
                // from the channel.
                var currentChannelId = routes.currentChannelId
                if (currentChannelId != null) {
                    if (currentChannelId == 0L) {
                        currentChannelId = null
                    }
                    if (currentChannelId != null) {
                        val channelIdValue: Long = currentChannelId
                        // The configured routes are searched first. reachableChannels is searched
                        // only when no route label is found for the same id.
                        channelLabel = RouteLabels.find(channelIdValue, routes.routes)
                        if (channelLabel == null) {
                            channelLabel = RouteLabels.find(channelIdValue, routes.reachableChannels)
                        }
                    } else {
                        channelLabel = null
                    }
                } else {
                    channelLabel = null
                }
            } else {
                channelLabel = null
            }
            var label: String? = null
            if (channelLabel != null) {
                // A label that is blank after trimming counts as missing. Example: "   " becomes
                // null and falls through to the channel fallback.
                label = channelLabel.trim()
                if (label.length <= 0) {
                    label = null
                }
            }
            if (label == null) {
                // The raw channel, trimmed, is the last fallback. A null or blank channel leaves
                // the label null.
                label = channel?.trim()
                if (label != null && label.length <= 0) {
                    label = null
                }
            }

            // Whether the current route is an Instagram post conversation
            val routesForPost = routingState.value as RotasDoChat?
            var isInstagramPost = false
            // routingState is read again and the same zero-as-null rule is applied.
            // isInstagramPost stays false when routes, the id or the route list is missing.
            if (routesForPost != null) {
                var currentChannelId = routesForPost.currentChannelId
                if (currentChannelId != null) {
                    if (currentChannelId == 0L) {
                        currentChannelId = null
                    }
                    if (currentChannelId != null) {
                        val channelIdValue: Long = currentChannelId
                        val routeList = routesForPost.routes
                        if (routeList != null) {
                            var matchingRoute: CanalDaRota? = null
                            // Only the first route whose channelId equals the current id is
                            // checked. A later duplicate with another remoteJid is ignored.
                            for (route in routeList) {
                                val routeChannelId = route.channelId
                                if (routeChannelId != null && routeChannelId == channelIdValue) {
                                    matchingRoute = route
                                    break
                                }
                            }
                            val remoteJid = matchingRoute?.remoteJid
                            // The match is a case-sensitive prefix test on remoteJid. A route with
                            // no match or a null remoteJid gives false.
                            isInstagramPost = remoteJid != null && remoteJid.startsWith("instagram-post:")
                        }
                    }
                }
            }
            // The placeholder depends only on the resolved label and the Instagram post flag.
            val placeholder: InputPlaceholder = InputPlaceholders.of(label, isInstagramPost)

            composer.W(-48721304)
            val draftChanged = composer.g(draftText) or composer.g(currentUser) or composer.f(chatId)
            var draftChangeAction = composer.M()
            if (draftChanged || draftChangeAction === emptyValue) {
                // This form of DraftAction takes currentUser, chatId, draftText and 0. It is
                // rebuilt when the draft holder, currentUser or chatId changes.
                draftChangeAction = DraftAction(currentUser, chatId, draftText, 0)
                composer.g0(draftChangeAction)
            }
            val onDraftChange = draftChangeAction as t7.c_2<*, *>
            composer.q(false)
            composer.W(-48711839)
            val sendChanged = composer.i(navigator) or composer.g(draftText) or composer.g(currentUser) or composer.f(chatId)
            var sendAction = composer.M()
            if (sendChanged || sendAction === emptyValue) {
                // Send is rebuilt when navigator, the draft holder, currentUser or chatId changes.
                // onForward is passed in but is not part of that check.
                sendAction = SendMessageAction(navigator, draftText, currentUser, chatId, onForward)
                composer.g0(sendAction)
            }
            val onSend = sendAction as t7.a_2<*>
            composer.q(false)
            composer.W(-48703389)
            val messageChanged = composer.i(navigator) or composer.g(draftText) or composer.g(currentUser) or composer.f(chatId)
            var messageAction = composer.M()
            if (messageChanged || messageAction === emptyValue) {
                // Uses the same four inputs as send, but as a two-parameter t7.c_2 action.
                messageAction = MessageAction(navigator, draftText, currentUser, chatId)
                composer.g0(messageAction)
            }
            val onMessage = messageAction as t7.c_2<*, *>
            composer.q(false)
            composer.W(-48700148)
            val firstNavigatorChanged = composer.i(navigator)
            var firstNavigatorAction = composer.M()
            if (firstNavigatorChanged || firstNavigatorAction === emptyValue) {
                // The navigator-only actions differ only by their selector: 0 here and 1 for the
                // second NavigatorArgAction. The two NavigatorPairAction instances likewise use 0
                // and 1.
                firstNavigatorAction = NavigatorArgAction(navigator, 0)
                composer.g0(firstNavigatorAction)
            }
            val onFirstNavigatorAction = firstNavigatorAction as t7.c_2<*, *>
            composer.q(false)
            composer.W(-48698422)
            val optionChanged = composer.i(navigator) or composer.g(draftText) or composer.g(currentUser) or composer.f(chatId)
            var optionAction = composer.M()
            if (optionChanged || optionAction === emptyValue) {
                // A four-parameter t7.f_2 action, rebuilt on the same four inputs as send.
                optionAction = MessageOptionAction(navigator, draftText, currentUser, chatId)
                composer.g0(optionAction)
            }
            val onMessageOption = optionAction as t7.f_2<*, *, *, *>
            composer.q(false)
            composer.W(-48693855)
            val firstPairChanged = composer.i(navigator)
            var firstPairAction = composer.M()
            if (firstPairChanged || firstPairAction === emptyValue) {
                firstPairAction = NavigatorPairAction(navigator, 0)
                composer.g0(firstPairAction)
            }
            val onFirstPairAction = firstPairAction as t7.e_2<*, *, *>
            composer.q(false)
            composer.W(-48691578)
            val secondPairChanged = composer.i(navigator)
            var secondPairAction = composer.M()
            if (secondPairChanged || secondPairAction === emptyValue) {
                secondPairAction = NavigatorPairAction(navigator, 1)
                composer.g0(secondPairAction)
            }
            val onSecondPairAction = secondPairAction as t7.e_2<*, *, *>
            composer.q(false)
            composer.W(-48689232)
            val draftUpdateChanged = composer.g(draftText) or composer.g(currentUser) or composer.f(chatId)
            var draftUpdateAction = composer.M()
            if (draftUpdateChanged || draftUpdateAction === emptyValue) {
                // This form of DraftAction takes draftText, currentUser and chatId with no
                // selector. It is kept separate from the earlier onDraftChange action.
                draftUpdateAction = DraftAction(draftText, currentUser, chatId)
                composer.g0(draftUpdateAction)
            }
            val onDraftUpdate = draftUpdateAction as t7.c_2<*, *>
            composer.q(false)
            composer.W(-48687575)
            val secondNavigatorChanged = composer.i(navigator)
            var secondNavigatorAction = composer.M()
            if (secondNavigatorChanged || secondNavigatorAction === emptyValue) {
                secondNavigatorAction = NavigatorArgAction(navigator, 1)
                composer.g0(secondNavigatorAction)
            }
            val onSecondNavigatorAction = secondNavigatorAction as t7.c_2<*, *>
            // The pick action reads its stored value through GroupOutline.restartGroup instead of
            // composer.M(). It is then compared with the same emptyValue marker and built once,
            // with selector 18.
            var pickAction = GroupOutline.restartGroup(-48671092, composer, false)
            if (pickAction === emptyValue) {
                pickAction = StateAction(onPick, 18)
                composer.g0(pickAction)
            }
            val onPickAction = pickAction as t7.a_2<*>
            composer.q(false)
            // ChatInput takes positional arguments, so swapping two actions of the same function
            // type still compiles. The order here must match the order ChatInput expects.
            ChatInput.show(
                draft,
                onDraftChange,
                sending,
                onSend,
                onMessage,
                onFirstNavigatorAction,
                onMessageOption,
                onFirstPairAction,
                onSecondPairAction,
                onDraftUpdate,
                messageItems,
                onSecondNavigatorAction,
                onMediaPicker,
                onAttachAction,
                placeholder,
                onPickAction,
                composer,
                0,
                196616
            )
            // Closes the outer column, balancing the column node opened at the start of the else
            // branch.
            composer.q(true)
        }
        // Unit is returned whether the content was built or skipped.
        return Unit
    }

    /**
     * Casts the untyped second argument of invoke; anything other than a C0.p_2 throws
     * ClassCastException.
     */
    private fun changedComposer(composerArg: Any?): C0.p_2 = composerArg as C0.p_2
}
