/*
 * Builds a service client chosen by the integer in b_2, and in its companion draws the order
 * checklist UI from ChecklistDoPedidoUiState. b is the full screen. It gets a ChecklistViewModel
 * keyed by platform and order, wires camera, permission and gallery launchers around one shared
 * requestCameraRef holder, then shows an error, a loading view, the empty view g, or the item list
 * inside J5_2.a. d hands the same five inputs to N6_2.a through ChecklistDialogContent. For one
 * item, a draws the card with either an approval notice or h, which renders each step through f
 * and ends with the submit section i. Per-step data sits in state maps keyed by
 * ChecklistRules.stepKey(procedureId, index), except photoCounts, which is keyed by procedureId
 * and then by index; each composable packs its parameters into three-bit slots of changed words,
 * may skip its body, and finally hands composer.v() a recomposer object carrying its arguments.
 */
package M5

import androidx.compose.ui.text.font.FontWeight
import C0.d_2
import C0.e0_2
import C0.l_2
import C0.p_2
import I5.D7_2
import I5.G5_2
import I5.J5_2
import I5.M6_2
import I5.N6_2
import androidx.compose.material.icons.filled.Info
import I5.e5_2
import I5.e6_2
import J5.B2_2
import androidx.compose.material.icons.filled.Approval
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FactCheck
import J5.r3_2
import J5.y4_2
import O0.n_2
import V0.K_2
import V0.S_2
import actions.LauncherResultAction
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.orders.ChecklistDoPedidoPasso
import callbacks.CaptureResultCallback
import callbacks.ClickRowRecomposer
import callbacks.IndexedTextChange
import callbacks.SubmitSectionRecomposer
import checklist.ChecklistCameraAction
import checklist.ChecklistComposables
import checklist.ChecklistDialogContent
import app.checklist.ui.ChecklistDoPedidoUiState
import app.checklist.ui.ChecklistPhotoTarget
import app.checklist.ui.ChecklistRules
import checklist.ChecklistScreenRecomposer
import checklist.ChecklistStartEffect
import checklist.ChecklistViewModel
import checklist.CountLabel
import checklist.ItemRecomposer
import checklist.SendOnKeyboardAction
import checklist.StepRecomposer
import checklist.ViewModelAction
import content.ChecklistListContent
import g0.t0_2
import g0.w0
import g0.z_2
import handlers.EmptyViewRecomposer
import handlers.IndexedCameraAction
import initializers.StateInitializer
import java.util.Locale
import listeners.IndexedCallback
import listeners.PhotoRequestHandler
import listeners.SubmitButtonContent
import app.layout.j_2
import app.albetro.theme.AppColors
import app.ui.T0_2
import app.ui.b2_2
import app.ui.d4_2
import app.ui.f1_2
import app.ui.o2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.CheckCircle

/**
 * Holds a single integer, a, that decides which branch j takes. The value is fixed at
 * construction, so a given instance takes the same branch on every call.
 */
class b_2(@JvmField val a: Int) {

    /**
     * Builds a client for the variant in a. Variant 0 fills a sign-in Bundle and returns N5.a_2.
     * Variant 1 throws the result of Y2.b_2.f(options). Variants 2 and 3 build v5.c_2 or x5.h_2
     * from the same context, looper, settings and listeners. Any other value throws
     * UnsupportedOperationException after the listener casts.
     */
    fun j(
        context: Context?,
        looper: Looper?,
        clientSettings: h6.c_2,
        options: Any?,
        connectionCallbacks: r5.g_2?,
        failedListener: r5.h_2?,
    ): r5.c_2 {
        when (a) {
            0 -> {
                // f0 is read as a nullable Int. A value of any other type makes this cast throw
                // ClassCastException; null only means the session id is left out of the bundle.
                val sessionId = clientSettings.f0 as Int?
                val bundle = Bundle()
                // The account key is written with an explicit null, so the key is present in the
                // bundle even though it carries no account.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null)
                // putInt needs a primitive, so only a non-null session id can be stored. For
                // example, f0 = 7 puts 7 under the session id key, while f0 = null writes nothing
                // for that key.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
                // Of the flags written here, only usePromptModeForAuthCode is true; every other
                // boolean is false and every string is null. Changing one default therefore means
                // editing exactly one put call.
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)
                // The finished bundle goes to N5.a_2 with the unchanged context, looper, settings
                // and both listeners, and whatever N5.a_2 returns becomes the result of j for
                // variant 0.
                return N5.a_2(context, looper, clientSettings, bundle, connectionCallbacks, failedListener)
            }
            // Variant 1 never returns a client. The value given to throw comes from
            // Y2.b_2.f(options), so j always exits abruptly on this branch.
            1 -> throw Y2.b_2.f(options)
            else -> {
                // For every a other than 0 and 1, both listeners are cast to s5.m? before a is
                // checked again. Callers must pass s5.m instances or null, or ClassCastException
                // is thrown even for variants that end in UnsupportedOperationException.
                val callbacks = connectionCallbacks as s5.m?
                val listener = failedListener as s5.m?
                val client: com.google.android.gms.common.internal.a_2
                // a is tested a second time because the outer else covers 2, 3 and every other
                // value. Only 2 and 3 assign client, so the return below is reached only for those
                // two.
                when (a) {
                    2 -> {
                        // Variant 2 needs options to be a non-null t5.k_2; null or another type
                        // makes this cast throw.
                        val telemetryOptions = options as t5.k_2
                        client = v5.c_2(context, looper, clientSettings, telemetryOptions, callbacks, listener)
                    }
                    3 -> {
                        // Variant 3 ignores options entirely and passes the fixed number 308
                        // between the looper and the settings.
                        client = x5.h_2(context, looper, 308, clientSettings, callbacks, listener)
                    }
                    else -> throw UnsupportedOperationException("buildClient must be implemented")
                }
                return client
            }
        }
    }

    /**
     * The companion holds the checklist composables as static entry points. They keep no fields of
     * their own, so all state arrives through parameters, the composer, and the ViewModel state
     * read in b.
     */
    companion object {

        /**
         * Renders one checklist item: its name as an uppercase label above a rounded card. When
         * the item has no executionId and its status is pending_approval, the card shows only an
         * approval notice. Otherwise h fills the card with the steps and the submit section. The
         * step callbacks take a step index, which h binds for each step.
         */
        @JvmStatic
        fun a(
            item: ChecklistDoPedidoItem,
            state: ChecklistDoPedidoUiState,
            cameraAvailable: Boolean,
            onTakePhoto: ChecklistCameraAction,
            onPickPhoto: (Int) -> Unit,
            onConfirm: (Int) -> Unit,
            onAnswerChange: (Int, String) -> Unit,
            onSendAnswer: (Int) -> Unit,
            onRetryUpload: (Int) -> Unit,
            onSubmit: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.Y(-959549847)
            var dirty: Int
            // Each parameter owns a three-bit slot in changed, starting at bit 1: item uses bits
            // 1-3, state bits 4-6, cameraAvailable bits 7-9, and so on up to onSubmit at bits
            // 28-30. When the caller left a slot's low bits at zero, the slot becomes 4 if the
            // composer check returns true and 2 otherwise. A non-zero slot from the caller is kept
            // as given.
            if ((changed and 6) == 0) {
                dirty = (if (composer.i(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(cameraAvailable)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onTakePhoto)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onPickPhoto)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onConfirm)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onAnswerChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onSendAnswer)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onRetryUpload)) 67108864 else 33554432)
            }
            // onSubmit completes the word. Worked example: changed = 0 with every composer check
            // false gives 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378,
            // which is binary 010 in all ten slots.
            val flags = if ((0x30000000 and changed) == 0) dirty or (if (composer.i(onSubmit)) 536870912 else 268435456) else dirty
            // The mask 0x12492493 keeps bit 0 plus the 2-bit of each slot. The body is skipped
            // only when the masked value equals 306783378 and composer.D() returns true. A single
            // slot at 4, for example item with composer.i true, breaks the equality, so the whole
            // card is drawn again.
            if ((flags and 0x12492493) == 306783378 && composer.D()) {
                composer.Q()
            } else {
                val modifier = n_2.Y
                val column = g0.n_2.c
                val start = O0.b_2.l0
                // Every container in these methods is emitted with the same sequence. A policy
                // comes from z_2.a for columns or t0_2.b for rows. Then composer.P is saved as a
                // hash, composer.n() and O0.a_2.d supply locals and a modifier, and a0 runs. Next
                // comes m(constructor) when composer.O is true, else j0. Finally d_2.Y receives
                // the policy, locals and modifier with j_2.f, j_2.e and j_2.d. The hash step with
                // j_2.g runs only when composer.O is true or composer.M() differs from the saved
                // hash.
                val outerPolicy = z_2.a(column, start, composer, 0)
                val outerHash = composer.P
                val outerLocals = composer.n()
                val outerModifier = O0.a_2.d(composer, modifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                d_2.Y(composer, outerPolicy, setMeasurePolicy)
                val setLocals = j_2.e
                d_2.Y(composer, outerLocals, setLocals)
                val setKeyHash = j_2.g
                if (composer.O || composer.M() != outerHash) {
                    Y2.b_2.w(outerHash, composer, outerHash, setKeyHash)
                }
                val setModifier = j_2.d
                d_2.Y(composer, outerModifier, setModifier)
                // Locale.ROOT keeps the uppercasing independent of the device language; under a
                // Turkish locale, lowercase i would otherwise map to a dotted capital. An item
                // named "Caixa fria" is shown as "CAIXA FRIA", at size 12 with letter spacing 0.6.
                val name = item.nome.uppercase(Locale.ROOT)
                val nameSize = e6_2.h(12)
                val bold = FontWeight.SemiBold
                val nameSpacing = e6_2.g(0.6)
                d4_2.b(name, androidx.compose.foundation.layout.a_2.l(modifier, 4f, 6f), AppColors.textSecondary, nameSize, null, bold, null, nameSpacing, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 12783024, 0, 130896)
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val corner = 14f
                // The card's modifier chain joins full width, RoundedCornerShape(14.dp) and
                // AppColors.surface. The same corner value, 14, is reused below as the inset of
                // the pending-approval row.
                val cardModifier = androidx.compose.foundation.a_2.b(D7_2.a(fillWidth, RoundedCornerShape(corner.dp)), AppColors.surface, K_2.a)
                val cardPolicy = z_2.a(column, start, composer, 0)
                val cardHash = composer.P
                val cardLocals = composer.n()
                val cardMaterialized = O0.a_2.d(composer, cardModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, cardPolicy, setMeasurePolicy)
                d_2.Y(composer, cardLocals, setLocals)
                if (composer.O || composer.M() != cardHash) {
                    Y2.b_2.w(cardHash, composer, cardHash, setKeyHash)
                }
                d_2.Y(composer, cardMaterialized, setModifier)
                // Both conditions are needed. An item that already has an executionId goes to h
                // even if its status still reads pending_approval. An item without an execution
                // but with any other status, including null or rejected, also goes to h.
                if (item.executionId == null && item.executionStatus == "pending_approval") {
                    composer.W(1970038750)
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), corner)
                    val centerVertically = O0.b_2.j0
                    val rowPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = O0.a_2.d(composer, rowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    d_2.Y(composer, rowLocals, setLocals)
                    if (composer.O || composer.M() != rowHash) {
                        Y2.b_2.w(rowHash, composer, rowHash, setKeyHash)
                    }
                    d_2.Y(composer, rowMaterialized, setModifier)
                    val approvalIcon = Icons.Filled.Approval
                    T0_2.a(approvalIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), AppColors.warning, composer, 3504, 0)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 10f))
                    val textsPolicy = z_2.a(column, start, composer, 0)
                    val textsHash = composer.P
                    val textsLocals = composer.n()
                    val textsMaterialized = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    d_2.Y(composer, textsPolicy, setMeasurePolicy)
                    d_2.Y(composer, textsLocals, setLocals)
                    if (composer.O || composer.M() != textsHash) {
                        Y2.b_2.w(textsHash, composer, textsHash, setKeyHash)
                    }
                    d_2.Y(composer, textsMaterialized, setModifier)
                    val waitingSize = e6_2.h(14)
                    d4_2.b("Aguardando aprova\u00e7\u00e3o", null, AppColors.textPrimary, waitingSize, null, bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 200070, 0, 131026)
                    // Quem aprova depende de haver um passo de aprovação pelo grupo de WhatsApp
                    val approver = if (item.passos.any {
                                // any() on an empty passos list is false, so an item without steps
                                // gets the generic approver sentence. A single approval step that
                                // approves in the WhatsApp group is enough to switch to the group
                                // sentence.
                                ChecklistRules.stepType(it) == "approval" && ChecklistRules.approvesInWhatsAppGroup(it)
                            }) {
                        "O grupo de WhatsApp aprova respondendo ok."
                    } else {
                        "Quem aprova a expedi\u00e7\u00e3o decide."
                    }
                    val approverSize = e6_2.h(12)
                    d4_2.b(approver, null, AppColors.textSecondary, approverSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3456, 0, 131058)
                    t0.a_2.b(composer, true, true, false)
                } else {
                    composer.W(1970853337)
                    // flags and 0x7ffffffe passes all ten parameter slots to h in the same
                    // positions, clearing only bit 0 and bit 31. h can therefore reuse the
                    // comparisons already made here.
                    h(item, state, cameraAvailable, onTakePhoto, onPickPhoto, onConfirm, onAnswerChange, onSendAnswer, onRetryUpload, onSubmit, composer, flags and 0x7ffffffe)
                    composer.q(false)
                }
                composer.q(true)
                composer.q(true)
            }
            // composer.v() is read after both the skip path and the drawing path. When it returns
            // a scope, its d field gets an ItemRecomposer with all ten arguments and the caller's
            // original changed word, not the computed flags. This is variant 0; h stores variant 1
            // of the same class.
            val scope = composer.v()
            if (scope != null) {
                scope.d = ItemRecomposer(item, state, cameraAvailable, onTakePhoto, onPickPhoto, onConfirm, onAnswerChange, onSendAnswer, onRetryUpload, onSubmit, changed, 0)
            }
        }

        /**
         * Full checklist screen for one order on one platform. It obtains the ChecklistViewModel,
         * checks for a camera, and wires the camera, permission and gallery launchers. It then
         * starts ChecklistStartEffect keyed on orderId and platform, draws a header with a close
         * button, and below it exactly one of four bodies chosen from the current state.
         */
        @JvmStatic
        fun b(orderId: String, platform: String, editable: Boolean, onFechar: () -> Unit, onConcluido: () -> Unit, composer: p_2, changed: Int) {
            composer.Y(1254505004)
            var dirty: Int
            // Slots follow the order of the parameters: orderId bits 1-3, platform 4-6, editable
            // 7-9, onFechar 10-12, onConcluido 13-15. Strings are checked with composer.g, the
            // Boolean with composer.h and the lambdas with composer.i.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(orderId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(platform)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(editable)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onFechar)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.i(onConcluido)) 16384 else 8192) else dirty
            // 0x2493 keeps bit 0 and the 2-bit of the five slots. 9362 is 2+16+128+1024+8192, the
            // value when every slot carries the 2-bit and bit 0 is clear.
            if ((flags and 0x2493) == 9362 && composer.D()) {
                composer.Q()
            } else {
                // Um ViewModel por plataforma e pedido
                val viewModelKey = Y2.b_2.k("checklist-do-pedido:", platform, ":", orderId)
                composer.X(1729797275)
                // A null owner stops composition with IllegalStateException, so any host of this
                // screen must provide a ViewModelStoreOwner.
                val owner = v2.b_2.a(composer)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // Owners implementing HasDefaultViewModelProviderFactory supply their own default
                // creation extras; any other owner gets CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                val created = e5_2.e(ChecklistViewModel::class, owner, viewModelKey, null, extras, composer)
                composer.q(false)
                val viewModel = created as ChecklistViewModel
                // Each branch below reads uiState.value again and casts it to
                // ChecklistDoPedidoUiState. There is no local snapshot, so a new edit here should
                // read the value the same way rather than cache one copy.
                val uiState = d_2.y(viewModel.state, composer)
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                composer.W(260321478)
                // The camera check runs again only when composer.g(context) is true or the slot
                // still holds l_2.a. The Boolean is stored with g0 so later passes reuse it.
                // android.hardware.camera.any is reported for a device with any camera, front or
                // back.
                val contextChanged = composer.g(context)
                var cachedCamera = composer.M()
                val empty = l_2.a
                if (contextChanged || cachedCamera === empty) {
                    cachedCamera = context.packageManager.hasSystemFeature("android.hardware.camera.any")
                    composer.g0(cachedCamera)
                }
                val cameraAvailable = cachedCamera as Boolean
                composer.q(false)
                // Five holders come from M6_2.c with empty key arrays, each seeded by a
                // StateInitializer that is created once and cached; the numbers 24 to 28 are only
                // passed through. captureTarget and captureFile feed the camera flow,
                // galleryTarget the gallery flow, openedState goes to ChecklistStartEffect, and
                // pendingPermission goes to the permission flow.
                val captureTargetInputs = arrayOf<Any?>()
                composer.W(260334171)
                var cachedCaptureTargetInit = composer.M()
                if (cachedCaptureTargetInit === empty) {
                    cachedCaptureTargetInit = StateInitializer(24)
                    composer.g0(cachedCaptureTargetInit)
                }
                val captureTargetInit = cachedCaptureTargetInit as () -> Any?
                composer.q(false)
                val captureTarget = M6_2.c(captureTargetInputs, null, captureTargetInit, composer, 3072, 6) as e0_2
                val captureFileInputs = arrayOf<Any?>()
                composer.W(260336667)
                var cachedCaptureFileInit = composer.M()
                if (cachedCaptureFileInit === empty) {
                    cachedCaptureFileInit = StateInitializer(25)
                    composer.g0(cachedCaptureFileInit)
                }
                val captureFileInit = cachedCaptureFileInit as () -> Any?
                composer.q(false)
                val captureFile = M6_2.c(captureFileInputs, null, captureFileInit, composer, 3072, 6) as e0_2
                val galleryTargetInputs = arrayOf<Any?>()
                composer.W(260339099)
                var cachedGalleryTargetInit = composer.M()
                if (cachedGalleryTargetInit === empty) {
                    cachedGalleryTargetInit = StateInitializer(26)
                    composer.g0(cachedGalleryTargetInit)
                }
                val galleryTargetInit = cachedGalleryTargetInit as () -> Any?
                composer.q(false)
                val galleryTarget = M6_2.c(galleryTargetInputs, null, galleryTargetInit, composer, 3072, 6) as e0_2
                val openedInputs = arrayOf<Any?>()
                composer.W(260341779)
                var cachedOpenedInit = composer.M()
                if (cachedOpenedInit === empty) {
                    cachedOpenedInit = StateInitializer(27)
                    composer.g0(cachedOpenedInit)
                }
                val openedInit = cachedOpenedInit as () -> Any?
                composer.q(false)
                val openedState = M6_2.c(openedInputs, null, openedInit, composer, 3072, 6) as e0_2
                val pendingPermissionInputs = arrayOf<Any?>()
                composer.W(260344283)
                var cachedPendingPermissionInit = composer.M()
                if (cachedPendingPermissionInit === empty) {
                    cachedPendingPermissionInit = StateInitializer(28)
                    composer.g0(cachedPendingPermissionInit)
                }
                val pendingPermissionInit = cachedPendingPermissionInit as () -> Any?
                composer.q(false)
                val pendingPermission = M6_2.c(pendingPermissionInputs, null, pendingPermissionInit, composer, 3072, 6) as e0_2
                // Filled after the launchers exist; the capture callback reads it to ask for the camera again
                val requestCameraRef = kotlin.jvm.internal.A_2<Any?>()
                // The capture launcher exists before requestCamera is built, which is why
                // CaptureResultCallback receives the requestCameraRef holder instead of the
                // handler. It also gets context, viewModel and both capture holders.
                val captureLauncher = y4_2.b(j.a_2(5),
                        CaptureResultCallback(context, viewModel, requestCameraRef, captureTarget, captureFile, 6), composer, 0)
                // The permission result action, variant 13, also receives the holder and
                // pendingPermission. It is created ahead of the handler for the same reason as the
                // capture callback.
                val permissionLauncher = y4_2.b(j.a_2(3), LauncherResultAction(requestCameraRef, 13, pendingPermission), composer, 0)
                composer.W(260403399)
                // Kotlin's Boolean or does not short-circuit, so all six composer checks run on
                // every pass. The handler is rebuilt when any check is true or the slot is still
                // l_2.a; otherwise the cached one is reused.
                val requestChanged = composer.i(context) or composer.g(pendingPermission) or composer.i(permissionLauncher) or composer.g(captureTarget) or composer.g(captureFile) or composer.i(captureLauncher)
                var cachedRequestCamera = composer.M()
                if (requestChanged || cachedRequestCamera === empty) {
                    // PhotoRequestHandler receives both launchers together with pendingPermission,
                    // captureTarget and captureFile. It is then cast to (Any?) -> Unit, so it must
                    // implement that function type, or the cast throws.
                    cachedRequestCamera = PhotoRequestHandler(context, permissionLauncher, captureLauncher, pendingPermission, captureTarget, captureFile, 1)
                    composer.g0(cachedRequestCamera)
                }
                val requestCamera = cachedRequestCamera as (Any?) -> Unit
                composer.q(false)
                // The holder is refilled on every pass, after the handler is resolved and before
                // ChecklistStartEffect and ChecklistListContent receive it. Both of them, and the
                // two launcher callbacks, therefore find the handler of the current pass in it.
                requestCameraRef.Y = requestCamera
                // The gallery result action, LauncherResultAction variant 14, gets viewModel and
                // galleryTarget. It is cached and rebuilt only when composer.g(galleryTarget) or
                // composer.i(viewModel) reports true. The launcher itself is created after it.
                val galleryContract = j.b_2(10)
                composer.W(260426324)
                val galleryChanged = composer.g(galleryTarget) or composer.i(viewModel)
                var cachedGalleryResult = composer.M()
                if (galleryChanged || cachedGalleryResult === empty) {
                    cachedGalleryResult = LauncherResultAction(viewModel, 14, galleryTarget)
                    composer.g0(cachedGalleryResult)
                }
                val onGalleryResult = cachedGalleryResult as (Any?) -> Unit
                composer.q(false)
                val galleryLauncher = y4_2.b(galleryContract, onGalleryResult, composer, 0)
                // Only orderId and platform are given to d_2.i as keys. The ChecklistStartEffect
                // object, which also carries editable, cameraAvailable, openedState and
                // requestCameraRef, is constructed anew on every pass.
                d_2.i(orderId, platform, ChecklistStartEffect(viewModel, orderId, platform, editable, cameraAvailable, openedState, requestCameraRef, null), composer)
                val modifier = n_2.Y
                val fill = androidx.compose.foundation.layout.c_2.c
                val rectangle = K_2.a
                val screenModifier = g0.f_2.k(androidx.compose.foundation.a_2.b(fill, AppColors.background, rectangle))
                val column = g0.n_2.c
                val screenPolicy = z_2.a(column, O0.b_2.l0, composer, 0)
                val screenHash = composer.P
                val screenLocals = composer.n()
                val screenMaterialized = O0.a_2.d(composer, screenModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                d_2.Y(composer, screenPolicy, setMeasurePolicy)
                val setLocals = j_2.e
                d_2.Y(composer, screenLocals, setLocals)
                val setKeyHash = j_2.g
                if (composer.O || composer.M() != screenHash) {
                    Y2.b_2.w(screenHash, composer, screenHash, setKeyHash)
                }
                val setModifier = j_2.d
                d_2.Y(composer, screenMaterialized, setModifier)
                val headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), AppColors.surface,
                        rectangle)
                val headerVertical = 6f
                val headerModifier = androidx.compose.foundation.layout.a_2.n(headerBackground, 16f, headerVertical, 4f, headerVertical)
                val centerVertically = O0.b_2.j0
                val headerPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                val headerHash = composer.P
                val headerLocals = composer.n()
                val headerMaterialized = O0.a_2.d(composer, headerModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, headerPolicy, setMeasurePolicy)
                d_2.Y(composer, headerLocals, setLocals)
                if (composer.O || composer.M() != headerHash) {
                    Y2.b_2.w(headerHash, composer, headerHash, setKeyHash)
                }
                d_2.Y(composer, headerMaterialized, setModifier)
                val rowScope = w0.a
                val titleSize = e6_2.h(17)
                val bold = FontWeight.SemiBold
                d4_2.b("Checklist do pedido", rowScope.b(modifier, 1.0f, true), AppColors.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200070, 0, 131024)
                // (flags shr 9) and 0xe moves onFechar's slot (bits 10-12) into the first slot for
                // f1_2.m. For example, a caller-reported 2048 becomes 2048 >> 9 = 4.
                f1_2.m(onFechar, null, false, null, null, null, null, null, null, ChecklistComposables.closeButton, composer, ((flags shr 9) and 0xe) or 0x30000000, 510)
                composer.q(true)
                // Branch order: the load error is shown only while loaded is false. Once loaded is
                // true, an error no longer selects this branch and is shown by g beside the empty
                // message instead. loaded false without an error means the loading view.
                if (!(uiState.value as ChecklistDoPedidoUiState).loaded && (uiState.value as ChecklistDoPedidoUiState).error != null) {
                    composer.W(-1194349866)
                    val error = (uiState.value as ChecklistDoPedidoUiState).error
                    composer.W(-1194348038)
                    val viewModelChanged = composer.i(viewModel)
                    var cachedRetry = composer.M()
                    if (viewModelChanged || cachedRetry === empty) {
                        // Retry uses ViewModelAction variant 2, the empty-view refresh variant 0
                        // and the list refresh variant 1. Each is cached and rebuilt only when
                        // composer.i(viewModel) reports true.
                        cachedRetry = ViewModelAction(viewModel, 2)
                        composer.g0(cachedRetry)
                    }
                    val retry = cachedRetry as () -> Unit
                    composer.q(false)
                    G5_2.c(error, null, retry, composer, 0, 2)
                    composer.q(false)
                } else if (!(uiState.value as ChecklistDoPedidoUiState).loaded) {
                    composer.W(-1194345097)
                    val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = O0.a_2.d(composer, fill)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    d_2.Y(composer, boxPolicy, setMeasurePolicy)
                    d_2.Y(composer, boxLocals, setLocals)
                    if (composer.O || composer.M() != boxHash) {
                        Y2.b_2.w(boxHash, composer, boxHash, setKeyHash)
                    }
                    d_2.Y(composer, boxMaterialized, setModifier)
                    // The loading column is centered horizontally with O0.b_2.m0. It stacks an
                    // o2_2.a of size 28, a spacer of 10 and the text "Carregando checklist…" at
                    // size 13.
                    val loadingPolicy = z_2.a(column, O0.b_2.m0, composer, 48)
                    val loadingHash = composer.P
                    val loadingLocals = composer.n()
                    val loadingMaterialized = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    d_2.Y(composer, loadingPolicy, setMeasurePolicy)
                    d_2.Y(composer, loadingLocals, setLocals)
                    if (composer.O || composer.M() != loadingHash) {
                        Y2.b_2.w(loadingHash, composer, loadingHash, setKeyHash)
                    }
                    d_2.Y(composer, loadingMaterialized, setModifier)
                    o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 28f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 10f))
                    val loadingSize = e6_2.h(13)
                    d4_2.b("Carregando checklist\u2026", null, AppColors.textSecondary, loadingSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3462, 0, 131058)
                    t0.a_2.b(composer, true, true, false)
                } else if ((uiState.value as ChecklistDoPedidoUiState).items.isEmpty()) {
                    composer.W(-1194331079)
                    val value = uiState.value as ChecklistDoPedidoUiState
                    composer.W(-1194330150)
                    val viewModelChanged = composer.i(viewModel)
                    var cachedRefresh = composer.M()
                    if (viewModelChanged || cachedRefresh === empty) {
                        cachedRefresh = ViewModelAction(viewModel, 0)
                        composer.g0(cachedRefresh)
                    }
                    val refresh = cachedRefresh as () -> Unit
                    composer.q(false)
                    // g receives the whole state rather than single fields, so it can show the
                    // title and any refresh error next to the empty message.
                    g(value, refresh, composer, 0)
                    composer.q(false)
                } else {
                    composer.W(-1194326105)
                    val refreshing = (uiState.value as ChecklistDoPedidoUiState).refreshing
                    composer.W(-1194326470)
                    val viewModelChanged = composer.i(viewModel)
                    var cachedRefresh = composer.M()
                    if (viewModelChanged || cachedRefresh === empty) {
                        cachedRefresh = ViewModelAction(viewModel, 1)
                        composer.g0(cachedRefresh)
                    }
                    val refresh = cachedRefresh as () -> Unit
                    composer.q(false)
                    // J5_2.a gets the refreshing flag, the refresh action and content from
                    // ChecklistListContent. That content receives uiState itself rather than its
                    // value, plus the gallery target and launcher, the ViewModel, onConcluido and
                    // the requestCameraRef holder, so photo requests from the list use the same
                    // handler as the effect.
                    J5_2.a(refreshing, refresh, null,
                            K0.f_2.b(1158221774, ChecklistListContent(uiState, cameraAvailable, galleryTarget, galleryLauncher, viewModel, onConcluido, requestCameraRef), composer),
                            composer, 3072)
                    composer.q(false)
                }
                composer.q(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // Stores ChecklistScreenRecomposer variant 1 with the original changed word. d
                // stores variant 0 of the same class with the same arguments.
                scope.d = ChecklistScreenRecomposer(orderId, platform, editable, onFechar, onConcluido, changed, 1)
            }
        }

        // Formato esperado: "<número>#<número>"
        @JvmStatic
        fun c(value: String?): ChecklistPhotoTarget? {
            if (value != null) {
                // takeIf keeps the parts only when there are exactly two. A string without '#'
                // splits into one part, and '1#2#3' into three, so both are rejected.
                val parts = value.split('#').takeIf { it.size == 2 }
                if (parts != null) {
                    val first = parts[0]
                    val second = parts[1]
                    // Both halves must parse as Int: '3#1' gives (3, 1) and '-1#2' gives (-1, 2),
                    // since toIntOrNull accepts a sign. '3#', '#1' and ' 3#1' all return null, as
                    // does null input.
                    val firstNumber = first.toIntOrNull()
                    if (firstNumber != null) {
                        val secondNumber = second.toIntOrNull()
                        if (secondNumber != null) {
                            // The part before '#' becomes the first constructor argument, so the
                            // argument order follows the string.
                            return ChecklistPhotoTarget(firstNumber, secondNumber)
                        }
                    }
                }
            }
            return null
        }

        /**
         * Takes the same five inputs as b, but draws nothing itself. It passes onFechar, L1.z_2(3)
         * and content built from ChecklistDialogContent to N6_2.a. onFechar therefore reaches both
         * N6_2.a and the content, and the skip test matches b's (9362 under mask 0x2493).
         */
        @JvmStatic
        fun d(orderId: String, platform: String, editable: Boolean, onFechar: () -> Unit, onConcluido: () -> Unit, composer: p_2, changed: Int) {
            composer.Y(-1230475577)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(orderId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(platform)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(editable)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onFechar)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.i(onConcluido)) 16384 else 8192) else dirty
            if ((flags and 0x2493) == 9362 && composer.D()) {
                composer.Q()
            } else {
                // The flag word for N6_2.a puts onFechar's slot first, using (flags shr 9) and
                // 0xe, and adds the fixed 0x1b0.
                N6_2.a(onFechar, L1.z_2(3), K0.f_2.b(-1464608034, ChecklistDialogContent(orderId, platform, editable, onFechar, onConcluido, 0), composer), composer,
                        ((flags shr 9) and 0xe) or 0x1b0)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ChecklistScreenRecomposer(orderId, platform, editable, onFechar, onConcluido, changed, 0)
            }
        }

        /**
         * Entry row for a stage checklist. It shows a FactCheck icon tinted primary, the title
         * "Checklist da etapa" with a one-line hint, and a trailing Info icon. onClick is placed
         * in the row's own modifier chain, so it belongs to the whole rounded card rather than to
         * one icon.
         */
        @JvmStatic
        fun e(onClick: () -> Unit, composer: p_2, changed: Int) {
            composer.Y(1707638438)
            // Only onClick is tracked, in bits 1-3. The body is skipped when the computed word's
            // low two bits equal 2 and composer.D() returns true.
            if ((((if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed) and 3) == 2) && composer.D()) {
                composer.Q()
            } else {
                val modifier = n_2.Y
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val corner = 14f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(D7_2.a(fillWidth,
                        RoundedCornerShape(corner.dp)), AppColors.surface, K_2.a), false, null, onClick, 7), corner)
                val centerVertically = O0.b_2.j0
                val rowPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = O0.a_2.d(composer, rowModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                d_2.Y(composer, rowPolicy, setMeasurePolicy)
                val setLocals = j_2.e
                d_2.Y(composer, rowLocals, setLocals)
                val setKeyHash = j_2.g
                if (composer.O || composer.M() != rowHash) {
                    Y2.b_2.w(rowHash, composer, rowHash, setKeyHash)
                }
                val setModifier = j_2.d
                d_2.Y(composer, rowMaterialized, setModifier)
                val rowScope = w0.a
                val stageIcon = Icons.AutoMirrored.Filled.FactCheck
                T0_2.a(stageIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), AppColors.primary, composer, 3504, 0)
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                val textsModifier = rowScope.b(modifier, 1.0f, true)
                val textsPolicy = z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                val textsHash = composer.P
                val textsLocals = composer.n()
                val textsMaterialized = O0.a_2.d(composer, textsModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, textsPolicy, setMeasurePolicy)
                d_2.Y(composer, textsLocals, setLocals)
                if (composer.O || composer.M() != textsHash) {
                    Y2.b_2.w(textsHash, composer, textsHash, setKeyHash)
                }
                d_2.Y(composer, textsMaterialized, setModifier)
                val titleSize = e6_2.h(14)
                val bold = FontWeight.SemiBold
                d4_2.b("Checklist da etapa", null, AppColors.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200070, 0, 131026)
                val hintSize = e6_2.h(12)
                val secondary = AppColors.textSecondary
                d4_2.b("Fotos e passos que a etapa pede para o pedido sair.", null, secondary, hintSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                composer.q(true)
                T0_2.a(Icons.Filled.Info, null, null, secondary, composer, 3120, 4)
                composer.q(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // ClickRowRecomposer receives the original changed word, the number 3 and onClick.
                scope.d = ClickRowRecomposer(changed, 3, onClick)
            }
        }

        /**
         * Renders one step. The icon and tint depend on type and completion. Below come a title
         * and status line, an extra element while uploads run, and type-specific actions: confirm,
         * camera and gallery, or an answer field with send. Last come thumbnails and an error with
         * retry. h binds every callback to this step's index, so none takes an index.
         */
        @JvmStatic
        fun f(
            passo: ChecklistDoPedidoPasso,
            photoCount: Int,
            uploading: Int,
            failedUploads: Int,
            error: String?,
            thumbnails: List<*>,
            cameraAvailable: Boolean,
            answer: String,
            onTakePhoto: () -> Unit,
            onPickPhoto: () -> Unit,
            onConfirm: () -> Unit,
            onAnswerChange: (String) -> Unit,
            onSendAnswer: () -> Unit,
            onRetryUpload: () -> Unit,
            composer: p_2,
            changed: Int,
            changed1: Int,
        ) {
            composer.Y(1755696122)
            var dirty: Int
            // Fourteen inputs need two words. changed holds passo through onPickPhoto in ten slots
            // from bit 1 to bit 30. Ints are compared with composer.e, strings with composer.g,
            // the Boolean with composer.h and objects with composer.i.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.i(passo)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(photoCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(uploading)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(failedUploads)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(error)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(thumbnails)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(cameraAvailable)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(answer)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.i(onTakePhoto)) 67108864 else 33554432)
            }
            val flags = if ((changed and 0x30000000) == 0) dirty or (if (composer.i(onPickPhoto)) 536870912 else 268435456) else dirty
            var dirty1: Int
            // changed1 holds onConfirm, onAnswerChange, onSendAnswer and onRetryUpload in slots at
            // bits 1-3, 4-6, 7-9 and 10-12.
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.i(onConfirm)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.i(onAnswerChange)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.i(onSendAnswer)) 256 else 128)
            }
            val flags1 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.i(onRetryUpload)) 2048 else 1024) else dirty1
            // Skipping needs both words to show the 2-bit in every slot: 306783378 for the first
            // word and 1170 (2+16+128+1024) for the second, plus composer.D().
            if ((flags and 0x12492493) == 306783378 && (flags1 and 0x493) == 1170 && composer.D()) {
                composer.Q()
            } else {
                // type, done and supported are computed once and reused by the icon and the action
                // buttons. done depends on photoCount, so photo steps change state as h passes new
                // counts.
                val type = ChecklistRules.stepType(passo)
                val done = ChecklistRules.isDone(passo, photoCount)
                val supported = ChecklistRules.supportedTypes.contains(type)
                val iconAndTint: d7.k_2<b1.d_2, V0.t_2>
                // Order matters. An approval step always gets the warning Approval icon, even when
                // isDone reports it done. Next, done wins over supported. Only a pending step
                // whose type is missing from supportedTypes reaches the computer icon.
                if (type == "approval") {
                    val approvalIcon = Icons.Filled.Approval
                    val tint = V0.t_2(AppColors.warning)
                    iconAndTint = d7.k_2(approvalIcon, tint)
                } else if (done) {
                    val doneIcon = Icons.Filled.CheckCircle
                    val tint = V0.t_2(AppColors.success)
                    iconAndTint = d7.k_2(doneIcon, tint)
                } else if (supported) {
                    val pendingIcon = Icons.Filled.RadioButtonUnchecked
                    val tint = V0.t_2(AppColors.textSecondary)
                    iconAndTint = d7.k_2(pendingIcon, tint)
                } else {
                    // Passo que só pode ser feito no computador
                    var computerIcon = B2_2.a
                    // The computer icon is built from its path only the first time it is needed
                    // and is then kept in B2_2.a. Every later step and pass reuses that object
                    // instead of rebuilding the path.
                    if (computerIcon == null) {
                        val builder = b1.c_2("Filled.Computer", false)
                        val fillColor = S_2(V0.t_2.b)
                        val path = t0.a_2.a(20.0f, 18.0f)
                        path.h(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f)
                        path.k(22.0f, 6.0f)
                        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.i(4.0f)
                        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.s(10.0f)
                        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.i(0.0f)
                        path.s(2.0f)
                        path.j(24.0f)
                        path.s(-2.0f)
                        path.j(-4.0f)
                        path.f()
                        path.m(4.0f, 6.0f)
                        path.j(16.0f)
                        path.s(10.0f)
                        path.i(4.0f)
                        path.r(6.0f)
                        path.f()
                        b1.c_2.a(builder, path.Z, 0, fillColor)
                        computerIcon = builder.b()
                        B2_2.a = computerIcon
                    }
                    val tint = V0.t_2(AppColors.textSecondary)
                    iconAndTint = d7.k_2(computerIcon, tint)
                }
                val icon = iconAndTint.Y
                val tint = iconAndTint.Z.a
                val modifier = n_2.Y
                val stepModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 14f)
                val spacing = 8f
                // spacing = 8 is passed to g0.n_2.h for this column and for the photo button row.
                // It also sets the spacer beside the send button and the thumbnail corner radius,
                // so changing it moves all four.
                val spacedColumn = g0.n_2.h(spacing)
                val start = O0.b_2.l0
                val stepPolicy = z_2.a(spacedColumn, start, composer, 6)
                val stepHash = composer.P
                val stepLocals = composer.n()
                val stepMaterialized = O0.a_2.d(composer, stepModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                d_2.Y(composer, stepPolicy, setMeasurePolicy)
                val setLocals = j_2.e
                d_2.Y(composer, stepLocals, setLocals)
                val setKeyHash = j_2.g
                if (composer.O || composer.M() != stepHash) {
                    Y2.b_2.w(stepHash, composer, stepHash, setKeyHash)
                }
                val setModifier = j_2.d
                d_2.Y(composer, stepMaterialized, setModifier)
                val centerVertically = O0.b_2.i0
                val rowArrangement = Arrangement.Start
                val headerPolicy = t0_2.b(rowArrangement, centerVertically, composer, 48)
                val headerHash = composer.P
                val headerLocals = composer.n()
                val headerMaterialized = O0.a_2.d(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, headerPolicy, setMeasurePolicy)
                d_2.Y(composer, headerLocals, setLocals)
                if (composer.O || composer.M() != headerHash) {
                    Y2.b_2.w(headerHash, composer, headerHash, setKeyHash)
                }
                d_2.Y(composer, headerMaterialized, setModifier)
                val rowScope = w0.a
                T0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), tint, composer, 432, 0)
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 10f))
                val textsModifier = rowScope.b(modifier, 1.0f, true)
                val textsPolicy = z_2.a(g0.n_2.c, start, composer, 0)
                val textsHash = composer.P
                val textsLocals = composer.n()
                val textsMaterialized = O0.a_2.d(composer, textsModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, textsPolicy, setMeasurePolicy)
                d_2.Y(composer, textsLocals, setLocals)
                if (composer.O || composer.M() != textsHash) {
                    Y2.b_2.w(textsHash, composer, textsHash, setKeyHash)
                }
                d_2.Y(composer, textsMaterialized, setModifier)
                // A label is trimmed before use, so "  Lacre  " shows as "Lacre". A label of only
                // spaces trims to empty and, like a null label, falls back to the type name.
                val label = passo.label
                var title: String?
                if (label != null) {
                    title = label.trim()
                } else {
                    title = null
                }
                // noUpload is the empty suffix used by the photo status when nothing is uploading
                // for this step.
                val noUpload = ""
                if (title == null) {
                    title = ""
                }
                // Sem rótulo: usa o nome do tipo de passo
                if (title.length == 0) {
                    // Example: a step with a blank label and type weight is titled "Peso". A type
                    // absent from this list, such as an unrecognized string, is titled "Passo".
                    title = when (ChecklistRules.stepType(passo)) {
                        "scan_barcode" -> "Leitura de c\u00f3digo"
                        "weight" -> "Peso"
                        "text" -> "Resposta"
                        "photo" -> "Foto"
                        "video" -> "V\u00eddeo"
                        "signature" -> "Assinatura"
                        "approval" -> "Aprova\u00e7\u00e3o"
                        "checkbox" -> "Confirma\u00e7\u00e3o"
                        else -> "Passo"
                    }
                }
                val titleSize = e6_2.h(14)
                val bold = FontWeight.SemiBold
                d4_2.b(title, null, AppColors.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                        0, 131026)
                // answered uses the same arguments as done above, so the title line and the action
                // buttons are judged by the same isDone call.
                val answered = ChecklistRules.isDone(passo, photoCount)
                val statusType = ChecklistRules.stepType(passo)
                val status: String
                // text and checkbox switch on answered. approval ignores completion and varies
                // only with the WhatsApp rule. Every other type, such as scan_barcode, weight,
                // video or signature, shows "Feito" when done and otherwise the hint to use the
                // computer.
                when (statusType) {
                    "text" -> {
                        if (answered) {
                            status = "Respondido"
                        } else {
                            status = "Escreva a resposta"
                        }
                    }
                    "photo" -> {
                        // The test is strictly greater. With minPhotos 2, a photoCount of 3 takes
                        // the " fotos" form, while 2 and 1 give "2 de 2" and "1 de 2". With
                        // uploading 1 the pieces " · enviando ", 1 and "…" are also passed; with 0
                        // the suffix is noUpload.
                        val minPhotos = ChecklistRules.minPhotos(passo)
                        status = Y2.b_2.A(if (photoCount > minPhotos) android.gov.nist.javax.sip.clientauthutils.a_2.h(photoCount, " fotos")
                                else "$photoCount de $minPhotos", if (uploading > 0) w.r_2.d(" \u00b7 enviando ", uploading, "\u2026") else noUpload)
                    }
                    "approval" -> {
                        if (ChecklistRules.approvesInWhatsAppGroup(passo)) {
                            status = "Vai para aprova\u00e7\u00e3o \u2014 o grupo de WhatsApp aprova respondendo ok"
                        } else {
                            status = "Vai para aprova\u00e7\u00e3o"
                        }
                    }
                    "checkbox" -> {
                        if (answered) {
                            status = "Confirmado"
                        } else {
                            status = "Toque em Confirmar"
                        }
                    }
                    else -> {
                        if (answered) {
                            status = "Feito"
                        } else {
                            status = "Fa\u00e7a este passo no computador"
                        }
                    }
                }
                // Only required == false marks a step optional; null counts as required. An
                // approval step never gets " · opcional", even when it is not required.
                val subtitle = if (passo.required == false && ChecklistRules.stepType(passo) != "approval") Y2.b_2.A(status, " \u00b7 opcional") else status
                val subtitleSize = e6_2.h(12)
                d4_2.b(subtitle, null, AppColors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                        0, 131058)
                composer.q(true)
                composer.W(651871589)
                // The size-18 o2_2.a is added to the header only while uploading is above 0 for
                // this step, and disappears when the count returns to 0.
                if (uploading > 0) {
                    o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, 2f, 0L, 0, composer, 390, 26)
                }
                composer.q(false)
                composer.q(true)
                when (type) {
                    "checkbox" -> {
                        composer.W(-2112633165)
                        // Confirm is removed once the step is done. While uploads for the step are
                        // running, it is passed uploading == 0, which is false.
                        if (!done) {
                            f1_2.m(onConfirm, null, uploading == 0, null, null, null, null, null, null, ChecklistComposables.confirmButton, composer,
                                    (flags1 and 0xe) or 0x30000000, 506)
                        }
                        composer.q(false)
                    }
                    "photo" -> {
                        composer.W(-68174900)
                        val buttonsPolicy = t0_2.b(g0.n_2.h(spacing), centerVertically, composer, 6)
                        val buttonsHash = composer.P
                        val buttonsLocals = composer.n()
                        val buttonsMaterialized = O0.a_2.d(composer, modifier)
                        composer.a0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.j0()
                        }
                        d_2.Y(composer, buttonsPolicy, setMeasurePolicy)
                        d_2.Y(composer, buttonsLocals, setLocals)
                        if (composer.O || composer.M() != buttonsHash) {
                            Y2.b_2.w(buttonsHash, composer, buttonsHash, setKeyHash)
                        }
                        d_2.Y(composer, buttonsMaterialized, setModifier)
                        composer.W(651879456)
                        // The camera button appears only when the device reports a camera, and
                        // CountLabel(photoCount, 0) puts the current count in its label. The
                        // gallery button below is added in every case.
                        if (cameraAvailable) {
                            f1_2.m(onTakePhoto, null, false, null, null, null, null, null, null,
                                    K0.f_2.b(143965584, CountLabel(photoCount, 0), composer), composer, ((flags shr 24) and 0xe) or 0x30000000, 510)
                        }
                        composer.q(false)
                        // onPickPhoto's slot (bits 28-30) is shifted by 27; 536870912 >> 27 = 4.
                        f1_2.m(onPickPhoto, null, false, null, null, null, null, null, null, ChecklistComposables.galleryButton, composer,
                                ((flags shr 27) and 0xe) or 0x30000000, 510)
                        composer.q(true)
                        composer.q(false)
                    }
                    "text" -> {
                        composer.W(-2112412569)
                        // The answer field and send button exist only until the step counts as
                        // done; after that, only the status "Respondido" remains.
                        if (!done) {
                            val answerPolicy = t0_2.b(rowArrangement, O0.b_2.j0, composer, 48)
                            val answerHash = composer.P
                            val answerLocals = composer.n()
                            val answerMaterialized = O0.a_2.d(composer, modifier)
                            composer.a0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.j0()
                            }
                            d_2.Y(composer, answerPolicy, setMeasurePolicy)
                            d_2.Y(composer, answerLocals, setLocals)
                            if (composer.O || composer.M() != answerHash) {
                                Y2.b_2.w(answerHash, composer, answerHash, setKeyHash)
                            }
                            d_2.Y(composer, answerMaterialized, setModifier)
                            val keyboardOptions = o0.c0_2(0, null, 0, 4, 119)
                            composer.W(651924483)
                            // The keyboard action is rebuilt only when onSendAnswer's slot (bits
                            // 7-9 of flags1) equals exactly 256, the "different" value. Unlike the
                            // cached callbacks in b and h, no composer comparison is made here.
                            val sendChanged = (flags1 and 0x380) == 256
                            var cachedSendOnDone = composer.M()
                            if (sendChanged || cachedSendOnDone === l_2.a) {
                                cachedSendOnDone = SendOnKeyboardAction(onSendAnswer, 0)
                                composer.g0(cachedSendOnDone)
                            }
                            val sendOnDone = cachedSendOnDone as (Any?) -> Unit
                            composer.q(false)
                            val keyboardActions = o0.b0_2(null, null, sendOnDone, 31)
                            // The field's flags move answer's slot (bits 22-24) to the first
                            // position with shr 21, for example 8388608 >> 21 = 4.
                            // onAnswerChange's slot (bits 4-6 of flags1) is kept as is, and
                            // 0xc00000 is added.
                            b2_2.a(answer, onAnswerChange, rowScope.b(modifier, 1.0f, true), false, false, null, null, ChecklistComposables.answerPlaceholder, null, null, null, null, null,
                                    false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer,
                                    ((flags shr 21) and 0xe) or 0xc00000 or (flags1 and 0x70), 12779520, 0, 8159096)
                            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                            // Send requires no upload in progress and an answer with a non-space
                            // character, so "   " keeps it disabled. flags1 shr 6 moves
                            // onSendAnswer's slot (bits 7-9) to the first position.
                            f1_2.m(onSendAnswer, null, uploading == 0 && !answer.isBlank(), null, null, null, null, null, null, ChecklistComposables.sendAnswerButton, composer,
                                    ((flags1 shr 6) and 0xe) or 0x30000000, 506)
                            composer.q(true)
                        }
                        composer.q(false)
                    }
                    else -> {
                        composer.W(-2111654991)
                        composer.q(false)
                    }
                }
                composer.W(-68117082)
                // The thumbnail row is added only when there is at least one thumbnail. Each is
                // drawn at size 52 with corner 8 on AppColors.thumbnailBackground.
                if (!thumbnails.isEmpty()) {
                    val scrollModifier = r3_2.a(modifier, r3_2.b(composer))
                    val thumbsPolicy = t0_2.b(g0.n_2.h(6f), centerVertically, composer, 6)
                    val thumbsHash = composer.P
                    val thumbsLocals = composer.n()
                    val thumbsMaterialized = O0.a_2.d(composer, scrollModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    d_2.Y(composer, thumbsPolicy, setMeasurePolicy)
                    d_2.Y(composer, thumbsLocals, setLocals)
                    if (composer.O || composer.M() != thumbsHash) {
                        Y2.b_2.w(thumbsHash, composer, thumbsHash, setKeyHash)
                    }
                    // Here the modifier and its setter go to S2.j_2.s together with the list,
                    // instead of a separate d_2.Y call. The iterator it returns drives the loop
                    // below.
                    val iterator = S2.j_2.s(composer, thumbsMaterialized, setModifier, 651940763, thumbnails)
                    while (iterator.hasNext()) {
                        // Every element must be a ByteArray; any other element type makes this
                        // cast throw ClassCastException.
                        val bytes = iterator.next() as ByteArray
                        val crop = k1.i_2.a
                        J4.q_2.c(bytes, null,
                                androidx.compose.foundation.a_2.b(D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 52f),
                                        RoundedCornerShape(spacing.dp)), AppColors.thumbnailBackground, K_2.a), crop, composer, 1572912, 4024)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                composer.q(false)
                composer.W(-68100890)
                // The error text appears whenever error is non-null. (flags shr 12) and 0xe moves
                // error's slot (bits 13-15) first; for example 16384 >> 12 = 4.
                if (error != null) {
                    val errorSize = e6_2.h(12)
                    d4_2.b(error, null, AppColors.error, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            ((flags shr 12) and 0xe) or 0xd80, 0, 131058)
                    // Retry needs both an error and failedUploads above 0, so failed uploads
                    // without a message show no retry. It is passed uploading == 0, and its label
                    // comes from CountLabel(failedUploads, 1).
                    if (failedUploads > 0) {
                        f1_2.m(onRetryUpload, null, uploading == 0, null, null, null, null, null, null,
                                K0.f_2.b(272587098, CountLabel(failedUploads, 1), composer), composer, ((flags1 shr 9) and 0xe) or 0x30000000, 506)
                    }
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // StepRecomposer receives all fourteen arguments and both original words, changed
                // and changed1.
                scope.d = StepRecomposer(passo, photoCount, uploading, failedUploads, error, thumbnails, cameraAvailable, answer, onTakePhoto, onPickPhoto, onConfirm, onAnswerChange, onSendAnswer, onRetryUpload, changed, changed1)
            }
        }

        /**
         * Empty view, reached from b once loaded is true and items is empty. It shows a size-36
         * success check, the state title when present, the fixed "Nenhum checklist pendente neste
         * pedido." message and the state error when present. The refresh button is passed
         * !state.refreshing.
         */
        @JvmStatic
        fun g(state: ChecklistDoPedidoUiState, onRefresh: () -> Unit, composer: p_2, changed: Int) {
            composer.Y(1240692151)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.i(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.i(onRefresh)) 32 else 16) else dirty
            // 0x13 keeps bit 0 and the 2-bits of the two slots; 18 is 2+16, the value when both
            // slots show the 2-bit and bit 0 is clear.
            if ((flags and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val modifier = n_2.Y
                val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 24f)
                val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = O0.a_2.d(composer, boxModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                d_2.Y(composer, boxPolicy, setMeasurePolicy)
                val setLocals = j_2.e
                d_2.Y(composer, boxLocals, setLocals)
                val setKeyHash = j_2.g
                if (composer.O || composer.M() != boxHash) {
                    Y2.b_2.w(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = j_2.d
                d_2.Y(composer, boxMaterialized, setModifier)
                val centerHorizontally = O0.b_2.m0
                val columnPolicy = z_2.a(g0.n_2.h(8f), centerHorizontally, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = O0.a_2.d(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, columnPolicy, setMeasurePolicy)
                d_2.Y(composer, columnLocals, setLocals)
                if (composer.O || composer.M() != columnHash) {
                    Y2.b_2.w(columnHash, composer, columnHash, setKeyHash)
                }
                d_2.Y(composer, columnMaterialized, setModifier)
                val doneIcon = Icons.Filled.CheckCircle
                T0_2.a(doneIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 36f), AppColors.success, composer, 3504, 0)
                val title = state.title
                composer.W(492088985)
                if (title != null) {
                    val titleSize = e6_2.h(14)
                    val bold = FontWeight.SemiBold
                    d4_2.b(title, null, AppColors.textPrimary, titleSize, null, bold, null, 0L, null, G1.i_2(3), 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 130514)
                }
                composer.q(false)
                val messageSize = e6_2.h(13)
                d4_2.b("Nenhum checklist pendente neste pedido.", null, AppColors.textSecondary, messageSize, null, null, null, 0L, null,
                        G1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130546)
                composer.W(492099348)
                val error = state.error
                // On this path loaded is already true, so an error shown here appears next to
                // loaded data rather than in place of it.
                if (error != null) {
                    val errorSize = e6_2.h(12)
                    d4_2.b(error, null, AppColors.error, errorSize, null, null, null, 0L, null, G1.i_2(3), 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 130546)
                }
                composer.q(false)
                // onRefresh's slot (bits 4-6) is shifted by 3 into the first position; for example
                // 32 >> 3 = 4.
                f1_2.m(onRefresh, null, !state.refreshing, null, null, null, null, null, null, ChecklistComposables.refreshButton, composer, ((flags shr 3) and 0xe) or 0x30000000, 506)
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // EmptyViewRecomposer receives the original changed word, the number 20, state and
                // onRefresh.
                scope.d = EmptyViewRecomposer(changed, 20, state, onRefresh)
            }
        }

        /**
         * Lays out one item's steps. It shows a rejection banner when it applies, then for each
         * step collects that step's data from the state maps, binds the callbacks to its index,
         * and calls f followed by a divider. It ends with the submit section i, which receives the
         * same item and state.
         */
        @JvmStatic
        fun h(
            item: ChecklistDoPedidoItem,
            state: ChecklistDoPedidoUiState,
            cameraAvailable: Boolean,
            onTakePhoto: ChecklistCameraAction,
            onPickPhoto: (Int) -> Unit,
            onConfirm: (Int) -> Unit,
            onAnswerChange: (Int, String) -> Unit,
            onSendAnswer: (Int) -> Unit,
            onRetryUpload: (Int) -> Unit,
            onSubmit: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.Y(851596880)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.i(item)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(cameraAvailable)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onTakePhoto)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onPickPhoto)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onConfirm)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onAnswerChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onSendAnswer)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onRetryUpload)) 67108864 else 33554432)
            }
            val flags = if ((0x30000000 and changed) == 0) dirty or (if (composer.i(onSubmit)) 536870912 else 268435456) else dirty
            if ((flags and 0x12492493) == 306783378 && composer.D()) {
                composer.Q()
            } else {
                val modifier = n_2.Y
                val columnPolicy = z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = O0.a_2.d(composer, modifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, columnPolicy, j_2.f)
                d_2.Y(composer, columnLocals, j_2.e)
                val setKeyHash = j_2.g
                if (composer.O || composer.M() != columnHash) {
                    Y2.b_2.w(columnHash, composer, columnHash, setKeyHash)
                }
                d_2.Y(composer, columnMaterialized, j_2.d)
                composer.W(-1964597577)
                // The rejection notice needs both no executionId and the status "rejected". Its
                // horizontal inset of 14 matches the step rows.
                if (item.executionId == null && item.executionStatus == "rejected") {
                    val rejectedSize = e6_2.h(12)
                    val horizontal = 14f
                    d4_2.b("Reprovado \u2014 refa\u00e7a os passos e envie de novo.",
                            androidx.compose.foundation.layout.a_2.o(modifier, horizontal, 12f, horizontal, 0.0f, 8), AppColors.warning, rejectedSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056)
                }
                composer.q(false)
                composer.W(-1964587236)
                item.passos.forEachIndexed { index, passo ->
                    val key = ChecklistRules.stepKey(item.procedureId, index)
                    // Missing keys fall back to defaults: photoCount 0 when the procedure has no
                    // count map or the index has no entry, uploading and failedUploads 0, error
                    // null, thumbnails empty and answer "". photoCounts is keyed by procedureId
                    // and then index; the other maps use the combined step key.
                    val counts = state.photoCounts[item.procedureId]
                    val photoCount = counts?.get(index) ?: 0
                    val uploading = state.uploading[key] ?: 0
                    val failedUploads = state.failedUploads[key] ?: 0
                    val error = state.stepErrors[key]
                    val thumbnails = state.thumbnails[key] ?: emptyList()
                    val answer = state.answers[key] ?: ""
                    composer.W(518462638)
                    // Each bound callback is cached for its step. It is rebuilt when the parent
                    // callback's slot equals exactly its "different" value (2048 for onTakePhoto,
                    // bits 10-12) or composer.e(index) returns true. Otherwise f gets the same
                    // lambda object again.
                    val takePhotoChanged = ((flags and 0x1c00) == 2048) or composer.e(index)
                    var cachedTakePhoto = composer.M()
                    val empty = l_2.a
                    if (takePhotoChanged || cachedTakePhoto === empty) {
                        // IndexedCameraAction takes the callback first and the index second.
                        // IndexedCallback below takes the index first and the callback last, so
                        // keep each order when editing.
                        cachedTakePhoto = IndexedCameraAction(onTakePhoto, index, 6)
                        composer.g0(cachedTakePhoto)
                    }
                    val takePhoto = cachedTakePhoto as () -> Unit
                    composer.q(false)
                    composer.W(518464533)
                    // The same rule applies for onPickPhoto, with slot bits 13-15 and "different"
                    // value 16384.
                    val pickPhotoChanged = ((0xe000 and flags) == 16384) or composer.e(index)
                    var cachedPickPhoto = composer.M()
                    if (pickPhotoChanged || cachedPickPhoto === empty) {
                        cachedPickPhoto = IndexedCallback(index, 2, onPickPhoto)
                        composer.g0(cachedPickPhoto)
                    }
                    val pickPhoto = cachedPickPhoto as () -> Unit
                    composer.q(false)
                    composer.W(518466282)
                    // For onConfirm the slot is bits 16-18 (131072). The two below use bits 19-21
                    // (1048576) and 22-24 (8388608), and retry uses bits 25-27 (67108864).
                    val confirmChanged = ((0x70000 and flags) == 131072) or composer.e(index)
                    var cachedConfirm = composer.M()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = IndexedCallback(index, 3, onConfirm)
                        composer.g0(cachedConfirm)
                    }
                    val confirm = cachedConfirm as () -> Unit
                    composer.q(false)
                    composer.W(518467826)
                    val answerChangeChanged = ((flags and 0x380000) == 1048576) or composer.e(index)
                    var cachedAnswerChange = composer.M()
                    if (answerChangeChanged || cachedAnswerChange === empty) {
                        // IndexedTextChange binds the index to onAnswerChange and is cast to
                        // (String) -> Unit, so the field below can call it with the typed text
                        // alone.
                        cachedAnswerChange = IndexedTextChange(onAnswerChange, index, 1)
                        composer.g0(cachedAnswerChange)
                    }
                    val answerChange = cachedAnswerChange as (String) -> Unit
                    composer.q(false)
                    composer.W(518469647)
                    val sendAnswerChanged = ((0x1c00000 and flags) == 8388608) or composer.e(index)
                    var cachedSendAnswer = composer.M()
                    if (sendAnswerChanged || cachedSendAnswer === empty) {
                        cachedSendAnswer = IndexedCallback(index, 4, onSendAnswer)
                        composer.g0(cachedSendAnswer)
                    }
                    val sendAnswer = cachedSendAnswer as () -> Unit
                    composer.q(false)
                    composer.W(518471408)
                    val retryUploadChanged = ((0xe000000 and flags) == 67108864) or composer.e(index)
                    var cachedRetryUpload = composer.M()
                    if (retryUploadChanged || cachedRetryUpload === empty) {
                        cachedRetryUpload = IndexedCallback(index, 5, onRetryUpload)
                        composer.g0(cachedRetryUpload)
                    }
                    val retryUpload = cachedRetryUpload as () -> Unit
                    composer.q(false)
                    // Only cameraAvailable's slot is forwarded. (flags shl 12) and 0x380000 moves
                    // bits 7-9 to bits 19-21, for example 256 << 12 = 1048576. All other slots,
                    // and all of changed1, are passed as 0, so f checks them itself.
                    f(passo, photoCount, uploading, failedUploads, error, thumbnails, cameraAvailable, answer, takePhoto, pickPhoto, confirm, answerChange, sendAnswer, retryUpload, composer,
                            (flags shl 12) and 0x380000, 0)
                    // A divider follows each step, the last one included, so one always sits right
                    // above the submit section.
                    f1_2.g(null, 0.0f, AppColors.divider, composer, 384, 3)
                }
                composer.q(false)
                // (flags and 0x7e) keeps the item and state slots in place. (flags shr 21) and
                // 0x380 moves onSubmit's slot from bits 28-30 to bits 7-9; for example 536870912
                // >> 21 = 256.
                i(item, state, onSubmit, composer, (flags and 0x7e) or ((flags shr 21) and 0x380))
                composer.q(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // Stores ItemRecomposer variant 1; a uses variant 0 with the same ten arguments.
                scope.d = ItemRecomposer(item, state, cameraAvailable, onTakePhoto, onPickPhoto, onConfirm, onAnswerChange, onSendAnswer, onRetryUpload, onSubmit, changed, 1)
            }
        }

        /**
         * Submit section for one item. It derives whether all required steps are done, whether
         * this procedure is submitting and whether any step is uploading. The button is enabled
         * only when all three allow it, and one hint explains the first blocking reason. A
         * per-procedure submit error is shown below.
         */
        @JvmStatic
        fun i(item: ChecklistDoPedidoItem, state: ChecklistDoPedidoUiState, onSubmit: () -> Unit, composer: p_2, changed: Int) {
            composer.Y(-762654816)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.i(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(state)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.i(onSubmit)) 256 else 128) else dirty
            // 0x93 keeps bit 0 and the 2-bits of the three slots; 146 is 2+16+128.
            if ((flags and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                // counts falls back to an empty map, so a procedure without photo counts checks
                // every step with 0 photos. An empty passos list makes all() true, so such an item
                // can be submitted at once.
                val counts = state.photoCounts[item.procedureId] ?: emptyMap()
                val passos = item.passos
                // Todo passo obrigatório feito no celular precisa estar concluído
                val requiredDone = passos.withIndex().all { (index, passo) ->
                    ChecklistRules.stepType(passo) == "approval" ||
                            passo.required == false ||
                            !ChecklistRules.supportedTypes.contains(ChecklistRules.stepType(passo)) ||
                            ChecklistRules.isDone(passo, counts[index] ?: 0)
                }
                // submitting is tracked per procedureId, so a send running for one item does not
                // affect another item's button.
                val submitting = state.submitting.contains(item.procedureId)
                // Any step with uploading above 0 blocks submission. With no steps, any() is
                // false.
                val anyUploading = item.passos.indices.any { index ->
                    val key = ChecklistRules.stepKey(item.procedureId, index)
                    (state.uploading[key] ?: 0) > 0
                }
                val modifier = n_2.Y
                val sectionModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 14f)
                val sectionPolicy = z_2.a(g0.n_2.h(6f), O0.b_2.l0, composer, 6)
                val sectionHash = composer.P
                val sectionLocals = composer.n()
                val sectionMaterialized = O0.a_2.d(composer, sectionModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                d_2.Y(composer, sectionPolicy, j_2.f)
                d_2.Y(composer, sectionLocals, j_2.e)
                val setKeyHash = j_2.g
                if (composer.O || composer.M() != sectionHash) {
                    Y2.b_2.w(sectionHash, composer, sectionHash, setKeyHash)
                }
                d_2.Y(composer, sectionMaterialized, j_2.d)
                // Example: all required steps done, not submitting and one photo still uploading
                // gives enabled = false, and the waiting hint below explains why.
                val enabled = requiredDone && !submitting && !anyUploading
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // onSubmit's slot (bits 7-9) moves first via shr 6, for example 256 >> 6 = 4.
                // SubmitButtonContent receives submitting and item for the label.
                f1_2.b(onSubmit, buttonModifier, enabled, null, y0.A_2.a(AppColors.primary, 0L, composer, 14), null, null, null, null,
                        K0.f_2.b(-406501754, SubmitButtonContent(submitting, item, 2), composer), composer, ((flags shr 6) and 0xe) or 0x30000030, 488)
                // Hint precedence: incomplete steps first, then uploads. When neither applies, no
                // hint appears, including while the item is submitting.
                if (!requiredDone) {
                    composer.W(1162088251)
                    // The pieces "Complete os passos acima para ", then "enviar" when
                    // ChecklistRules.needsApproval(item) is true and "concluir" otherwise, and "."
                    // are passed to Y2.b_2.B.
                    val hint = Y2.b_2.B("Complete os passos acima para ", if (ChecklistRules.needsApproval(item)) "enviar" else "concluir", ".")
                    val hintSize = e6_2.h(12)
                    d4_2.b(hint, null, AppColors.textSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3456, 0, 131058)
                    composer.q(false)
                } else if (anyUploading) {
                    composer.W(1162312908)
                    val hintSize = e6_2.h(12)
                    d4_2.b("Esperando as fotos terminarem de subir\u2026", null, AppColors.textSecondary, hintSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                    composer.q(false)
                } else {
                    composer.W(1162414123)
                    composer.q(false)
                }
                // The submit error is looked up by procedureId and shown whatever the button
                // state, so an earlier failure stays visible until the state map drops it.
                val submitError = state.submitErrors[item.procedureId]
                composer.W(1422972081)
                if (submitError != null) {
                    val errorSize = e6_2.h(12)
                    d4_2.b(submitError, null, AppColors.error, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3456, 0, 131058)
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // SubmitSectionRecomposer receives item, state, onSubmit, the original changed
                // word and the number 18.
                scope.d = SubmitSectionRecomposer(item, state, onSubmit, changed, 18)
            }
        }
    }
}
