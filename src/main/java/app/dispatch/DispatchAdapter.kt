/*
 * Routes many unrelated callback interfaces through one class, where the constructor's kind tag
 * picks the branch and target holds the object that branch works on. Each method casts target to
 * the type it expects, so calling a method on an adapter built for another kind fails with a
 * ClassCastException. The secondary constructors fix both the kind and the target, and some of
 * those targets are used by only a few methods. The scroll helpers keep separate kind 4 (list) and
 * inbox branches. The drag handlers go through selectAt, and the pointer helpers all share one
 * ElementVector of input nodes.
 */
package app.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.os.Parcel
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import animation.MotionSpec
import animation.createAnimationState
import binder.Parcels
import callbacks.CallbackBridge
import capture.OptionsBuilder
import catalog.CatalogIconPath
import characteristics.CharacteristicsReader
import collection.ElementVector
import concurrent.CounterSource
import control.CaptureListener
import control.MenuHost
import control.ZoomHandler
import coordinates.PlacementInfo
import crashreport.ReportController
import disposal.Releasable
import eventlog.EventContext
import factory.ComponentContext
import factory.ComponentFactory
import fragments.DialogHost
import fragments.FragmentHost
import fragments.LaunchedRecord
import gmsapi.ApiClient
import gmsapi.RequestParams
import gmsapi.ResultForwarder
import gmsapi.ServiceClient
import gmsapi.ServiceStub
import handles.ComponentHandle
import holders.ContextHolder
import http.ApiCall
import http.ApiResponse
import http.CallCallback
import http.CallConverter
import http.CallFuture
import http.HttpFailure
import http.PendingCall
import inbox.InboxState
import inbox.LayoutConfig
import inject.InstanceProvider
import input.FieldValue
import listing.ListScrollState
import measure.MeasureHandle
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import motion.FlingHandler
import motion.FlingResult
import motion.ProgressCallback
import motion.SnapOffsets
import motion.runFlingAnimation
import pipeline.Adjustment
import pipeline.DragHandler
import pipeline.PipelineState
import pointer.InputNode
import pointerevents.PointerChanges
import prompt.Animations
import prompt.FingerprintPanel
import ranges.NearestRange
import remote.ClientCall
import result.ActivityResult
import result.ResultCallback
import scrolling.ScrollSession
import snapshot.FloatState
import snapshot.IntState
import taskresults.TaskResults
import tasks.ResultSource
import tasks.SuccessHandler
import tasks.TaskResult
import textranges.TextRanges
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Shared implementation of many callbacks; [kind] selects which behaviour
 * applies to [target].
 */
class DispatchAdapter(val kind: Int, val target: Any?) : SuccessHandler, FlingHandler, ComponentFactory,
    ZoomHandler, InstanceProvider, CallConverter, CallCallback, MenuCallback, CaptureListener, Observer<Any?>,
    ResultCallback, DragHandler, Releasable, SnapOffsets, ClientCall {

    /**
     * Only params is kept, as the target; accept later writes it into the outgoing parcel.
     */
    constructor(client: ApiClient, params: RequestParams) : this(29, params)

    constructor(source: CounterSource) : this(25, AtomicInteger(0))

    /**
     * create invokes this lambda each time it is called.
     */
    constructor(factory: (ComponentContext) -> Any?) : this(5, factory)

    constructor(text: EditText) : this(10, ComponentHandle(text))

    /**
     * Starts with room for 16 input nodes and holds the vector used by updateAll, dispatchEvent
     * and removeUnused.
     */
    constructor() : this(3, ElementVector(arrayOfNulls<InputNode>(16)))

    fun getCurrentOffset(): Int {
        return when (kind) {
            4 -> (this.target as ListScrollState).position.offset.intValue()
            else -> (this.target as InboxState).scrollOffset
        }
    }

    fun getFirstIndex(): Int {
        return when (kind) {
            // An empty visible list gives 0 here. The inbox branch returns the index of the last
            // visible item, and last() throws if no items are visible.
            4 -> (this.target as ListScrollState).layoutInfo().visibleItems.firstOrNull()?.index ?: 0
            else -> (this.target as InboxState).layoutInfo().visibleItems.last().index
        }
    }

    // Drops children whose node is detached (cancelling them first) and prunes the rest.
    fun updateAll() {
        // The index only moves forward when nothing was removed, because removeAt shifts the next
        // node into slot i.
        var i = 0
        while (true) {
            val vector = this.target as ElementVector
            if (i >= vector.size) {
                return
            }
            val element = vector.content[i] as InputNode
            if (!element.modifierNode.isAttached) {
                // The pointer is cancelled before the node leaves the vector, so the node still
                // gets that cancellation.
                element.cancelPointer()
                vector.removeAt(i)
                continue
            }
            // The node is read before i is incremented, so pruning applies to the node just
            // checked.
            i++
            element.pruneChildren()
        }
    }

    fun setValues(index: Int, offset: Int) {
        when (kind) {
            4 -> (this.target as ListScrollState).snapTo(index, offset)
            else -> {
                val inbox = this.target as InboxState
                // Turns the pixel offset into a fraction of one item; for example, 30 over an item
                // size of 120 stores 0.25.
                val fraction = offset.toFloat() / inbox.itemSize()
                val position = inbox.scrollPosition
                (position.indexState as IntState).setInt(index)
                (position.rangeState as NearestRange).update(index)
                (position.offsetFraction as FloatState).setFloat(fraction)
                // Clearing the key and requesting a remeasure makes the next layout use the index
                // and fraction just written.
                position.lastKnownKey = null
                val handle = inbox.remeasureHandle.value as MeasureHandle?
                handle?.requestRemeasure()
            }
        }
    }

    fun selectAt(value: FieldValue, position: Long, isStart: Boolean, adjustment: Adjustment) {
        // updateSelection returns the new range. A collapsed range selects Cursor mode and a
        // non-empty range selects Selection mode.
        val mode = if (TextRanges.isCollapsed(
                PipelineState.updateSelection(this.target as PipelineState, value, position, isStart, false, adjustment, false)
            )
        ) CatalogIconPath.Cursor else CatalogIconPath.Selection
        (this.target as PipelineState).setMode(mode)
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

    override fun adapt(call: PendingCall): Any {
        // The future is returned at once and is completed later by the callback given to enqueue.
        val future = CallFuture(call)
        call.enqueue(CallbackBridge(6, future))
        return future
    }

    override fun getMaxZoom(): Float {
        val maxZoom = (this.target as CharacteristicsReader).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            // A missing characteristic and a value below 1 both clamp to 1.0, matching getMinZoom.
            // For example, 0.5 becomes 1.0 and 4.0 stays 4.0.
            return 1.0f
        }
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            // Closing a submenu also closes the root of its parent's menu tree before the host
            // callback is told.
            menu.parent.getRootMenu().close(false)
        }
        val callback = (this.target as MenuHost).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val host = this.target as FragmentHost
        // Takes the most recently added launch record and removes it, so results are matched in
        // last-in, first-out order.
        val record = host.launchedFragments.pollLast() as LaunchedRecord?
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this)
        } else {
            val store = host.fragmentStore
            val who = record.who
            val fragment = store.findByWho(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who)
            } else {
                val resultCode = activityResult.resultCode
                // Forwards the request code saved at launch, together with the result code and
                // data from the result.
                fragment.onActivityResult(record.requestCode, resultCode, activityResult.data)
            }
        }
    }

    override fun approachOffset(velocity: Float, decayOffset: Float): Float {
        return 0.0f
    }

    override fun responseType(): Type {
        return this.target as Type
    }

    override fun get(): Any {
        val packageName = ((this.target as ContextHolder).value as Context).packageName
        if (packageName == null) {
            // A null package name becomes an exception here, so callers never receive null.
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(context: ComponentContext): Any? {
        return (this.target as (ComponentContext) -> Any?).invoke(context)
    }

    override fun getMinZoom(): Float {
        return 1.0f
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        when (kind) {
            11 -> {
                // For kind 11, only a successful raw response completes the future with the body.
                // Any other status completes it with an HttpFailure that carries the response.
                val successful = response.raw.isSuccessful()
                val future = this.target as CallFuture
                if (successful) {
                    future.complete(response.body)
                } else {
                    future.completeExceptionally(HttpFailure(response))
                }
            }
            else -> (this.target as Continuation<Any?>).resume(response)
        }
    }

    override fun calculateSnapOffset(velocity: Float): Float {
        return (this.target as ComponentHandle).snapOffset(velocity)
    }

    override fun onStart(downPosition: Long, adjustment: Adjustment): Boolean {
        val state = this.target as PipelineState
        // A drag starts only when the state is active, the text is non-empty and a layout result
        // exists. Otherwise it returns false and leaves the state untouched.
        if (state.isActive() && state.currentValue().annotated.text.length != 0) {
            val layout = state.layoutState
            if (layout != null && layout.result() != null) {
                val haptics = state.haptics
                if (haptics != null) {
                    haptics.perform()
                }
                // dragStart must be set before selectAt, which reads it as the anchor position.
                state.dragStart = downPosition
                state.previousOffset = -1
                state.setDragging(true)
                selectAt(state.currentValue(), state.dragStart, true, adjustment)
                return true
            }
        }
        return false
    }

    override fun resetZoom() {}

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: ApiCall, t: Throwable) {
        when (kind) {
            // Transport failures complete the future or resume the continuation with the
            // throwable, mirroring onResponse.
            11 -> (this.target as CallFuture).completeExceptionally(t)
            else -> (this.target as Continuation<Any?>).resumeWithException(t)
        }
    }

    override fun addRequestOption(builder: OptionsBuilder) {}

    override fun onDrag(dragPosition: Long, adjustment: Adjustment): Boolean {
        val state = this.target as PipelineState
        // Uses the same guards as onStart but moves only the non-start end of the selection and
        // keeps dragStart.
        if (state.isActive() && state.currentValue().annotated.text.length != 0) {
            val layout = state.layoutState
            if (layout != null && layout.result() != null) {
                selectAt(state.currentValue(), dragPosition, false, adjustment)
                return true
            }
        }
        return false
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        val host = this.target as MenuHost
        // Returns false for the host's own menu so it is not reported as a submenu; other menus go
        // to the callback, or false if there is none.
        if (subMenu == host.menu) {
            return false
        }
        val callback = host.callback
        return if (callback != null) callback.onOpenSubMenu(subMenu) else false
    }

    override suspend fun animateFling(
        scope: ScrollSession,
        offset: Float,
        velocity: Float,
        onProgress: ProgressCallback
    ): FlingResult {
        // The animation starts at 0 with the fling velocity.
        val animationState = createAnimationState(0.0f, velocity)
        val abs = Math.abs(offset)
        // The distance is aimed along the velocity's sign. For example, offset -200 with velocity
        // 500 targets 200, and a zero velocity targets 0.
        return runFlingAnimation(scope, Math.signum(velocity) * abs, offset, animationState, this.target as MotionSpec, onProgress)
    }

    override fun accept(first: Any?, second: Any?) {
        val client = first as ServiceClient
        val source = second as ResultSource
        // Results are returned through this binder, which wraps the task source passed in as
        // second.
        val callback = ResultForwarder(source, 0)
        val service = client.q() as ServiceStub
        val parcel = Parcel.obtain()
        // The parcel holds the interface token, then the callback binder, then the request params,
        // written in that order before transaction code 1.
        parcel.writeInterfaceToken(service.descriptor)
        Parcels.writeBinder(parcel, callback)
        Parcels.writeParcelable(parcel, this.target as RequestParams)
        service.transact(parcel, 1)
    }

    override fun then(result: Any?): TaskResult {
        val next: TaskResult
        // A null settings result logs a warning and returns an already-completed task without
        // touching the report controller.
        if (result == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            next = TaskResults.completed(null)
        } else {
            val handle = this.target as ComponentHandle
            // Prepares the controller first, then sends the queued reports on the configured
            // executor and completes unsentReports with null.
            ReportController.prepare(handle.owner as ReportController)
            val controller = handle.owner as ReportController
            controller.reportQueue.send(null, controller.config.executor)
            controller.unsentReports.setResult(null)
            next = TaskResults.completed(null)
        }
        return next
    }

    override fun release() {}

    override fun onChanged(value: Any?) {
        when (kind) {
            // For kind 17, a null owner does nothing. A non-null owner throws only when the host
            // shows a dialog.
            17 -> if ((value as LifecycleOwner?) != null) {
                val dialog = this.target as DialogHost
                if (dialog.showsDialog) {
                    throw IllegalStateException(
                        "Fragment " + dialog
                            + " did not return a View from onCreateView() or this was called before onCreateView()."
                    )
                }
            }
            else -> {
                val state = value as Int
                val panel = this.target as FingerprintPanel
                val handler = panel.handler
                val resetTask = panel.resetTask
                // Removes any pending reset so that, with the postDelayed below, at most one reset
                // is waiting at a time.
                handler.removeCallbacks(resetTask)
                val intValue = state
                val iconView = panel.iconView
                if (iconView != null) {
                    val previous = panel.viewModel.iconState
                    val context = panel.hostContext()
                    var drawable: Drawable? = null
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
                    } else {
                        // Icon changes by transition. From 0 to 1, from 2 to 1 and from 1 to 3
                        // load this resource. From 1 to 2 loads the second one. Any other
                        // transition loads nothing.
                        var iconRes = 2131230827
                        if (previous != 0 || intValue != 1) {
                            if (previous == 1 && intValue == 2) {
                                iconRes = 2131230826
                                drawable = context.getDrawable(iconRes)
                            } else if (previous == 2 && intValue == 1 || previous == 1 && intValue == 3) {
                                drawable = context.getDrawable(iconRes)
                            }
                        } else {
                            drawable = context.getDrawable(iconRes)
                        }
                    }
                    if (drawable != null) {
                        iconView.setImageDrawable(drawable)
                        // Only the 1 to 2 and 2 to 1 changes are animated. The other icon loads
                        // just replace the image.
                        if ((previous != 0 || intValue != 1) && (previous == 1 && intValue == 2 || previous == 2 && intValue == 1)) {
                            Animations.start(drawable)
                        }
                        // The stored state changes only when an icon was loaded, so transitions
                        // without one keep the previous state for the next comparison.
                        panel.viewModel.iconState = intValue
                    }
                }
                val helpView = panel.helpView
                if (helpView != null) {
                    // State 2 shows the error color, and every other state shows the normal color.
                    helpView.setTextColor(if (state == 2) panel.errorColor else panel.normalColor)
                }
                // The reset runs 2000 ms after the latest change.
                panel.handler.postDelayed(resetTask, 2000L)
            }
        }
    }

    fun dispatchEvent(changes: PointerChanges, coordinates: PlacementInfo, context: EventContext, isInBounds: Boolean): Boolean {
        var any = false
        val vector = this.target as ElementVector
        // The size is read once, so nodes added during dispatch are not visited in this pass.
        val n = vector.size
        var i = 0
        if (n > 0) {
            val content = vector.content
            do {
                val element = content[i] as InputNode
                val j = i
                i++
                any = element.dispatchToNode(changes, coordinates, context, isInBounds) || any
            } while (j + 1 < n)
        }
        return any
    }

    fun getItemOffset(i: Int): Float {
        return when (kind) {
            4 -> (this.target as ListScrollState).layoutInfo().let { info ->
                val results = info.visibleItems
                // With nothing visible the offset is 0. A visible item returns its real offset.
                if (results.isEmpty()) {
                    0f
                } else {
                    val match = results.firstOrNull { it.index == i }
                    if (match == null) {
                        // Estimate from the average visible item size plus spacing.
                        val average = results.sumOf { it.size } / results.size + info.spacing
                        ((i - getBaseOffset()) * average).toFloat() - getCurrentOffset()
                    } else {
                        match.offset.toFloat()
                    }
                }
            }
            else -> (this.target as InboxState).let { inbox ->
                val match = inbox.layoutInfo().visibleItems.firstOrNull { it.index == i }
                if (match == null) {
                    // Multiplies the index distance by the spacing plus the item span, then
                    // subtracts the current fraction times the item size. For example, index 4
                    // from 1 with spacing 8, span 100, fraction 0.25 and size 100 gives 299.
                    val distance = (i - inbox.currentIndex()).toFloat()
                    val span = inbox.itemSpan()
                    distance * ((inbox.layoutConfig.value as LayoutConfig).spacing + span) -
                        (inbox.scrollPosition.offsetFraction as FloatState).getFloat() * inbox.itemSize()
                } else {
                    match.offset.toFloat()
                }
            }
        }
    }

    fun removeUnused(context: EventContext) {
        val vector = this.target as ElementVector
        // Runs backwards so each removal shifts only nodes already checked.
        var i = vector.size - 1
        while (-1 < i) {
            // Nodes that track no pointer ids are dropped.
            if ((vector.content[i] as InputNode).trackedIds.count == 0) {
                vector.removeAt(i)
            }
            i--
        }
    }

    fun getBaseOffset(): Int {
        return when (kind) {
            // Both branches return an item index rather than a pixel offset. getItemOffset uses it
            // as the base index for its estimates.
            4 -> (this.target as ListScrollState).position.index.intValue()
            else -> (this.target as InboxState).firstIndex
        }
    }
}
