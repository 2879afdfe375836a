/*
 * Wraps a continuation so that resuming it first removes this object from `density.handlers` under
 * that collection's lock, then forwards the result. It implements `CadenceStepUiState` by
 * delegating most conversions to `density`, but computes `toScaled` and `toUnscaled` locally from
 * `densityFactor`. `setModeAndAwait` records a mode and parks its cancellable continuation in
 * `pendingContinuation`. `runWithTimeout` runs a block alongside a timer job launched in
 * `density.scope()` and cancels that timer however the block ends.
 */
package ui.layout

import density.CadenceStepUiState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import layoutstate.LayoutState
import node.LayoutNodes
import offset.OffsetHelper
import size.Sizes
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

/** Um [Continuation] que também é um [CadenceStepUiState], repassando as conversões a [density]. */
class ContinuationDensity(val density: CycleCountUiState, val continuation: Continuation<Any?>) :
    CadenceStepUiState, Continuation<Any?> {

    var mode: CatalogComposableFunctionTwo = CatalogComposableFunctionTwo.Main
    /**
     * Set by `setModeAndAwait`. Within the code shown, only a non-positive timeout in
     * `runWithTimeout` resumes it.
     */
    var pendingContinuation: CancellableContinuation<Any?>? = null

    override fun densityFactor(): Float = density.densityFactor()
    override fun textScale(): Float = density.textScale()

    suspend fun setModeAndAwait(mode: CatalogComposableFunctionTwo): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            this.mode = mode
            pendingContinuation = continuation
        }

    /** Metade do quanto o tamanho mínimo passa dos limites do nó, em cada eixo (nunca negativa). */
    fun centerOffset(): Long {
        val density = this.density
        val size = density.sizeToScaled(LayoutNodes.get(density).layoutState.minimumSize())
        val boundsSize = density.boundsSize
        // `boundsSize` packs the width in its high 32 bits and the height in its low 32. For
        // example, a scaled width of 300 against a bounds width of 200 gives 50, and anything
        // below 200 gives 0.
        val hw = max(0f, Sizes.width(size) - (boundsSize shr 32).toInt()) / 2f
        val hh = max(0f, Sizes.height(size) - (boundsSize and 0xffffffffL).toInt()) / 2f
        return OffsetHelper.pack(hw, hh)
    }

    /**
     * This divides by the current factor, so 30 at factor 3 becomes 10. `toScaled` below
     * multiplies instead.
     */
    override fun toUnscaled(f: Float): Float = f / density.densityFactor()

    fun getLayoutState(): LayoutState = LayoutNodes.get(density).layoutState

    override fun roundToScaledInt(f: Float): Int = density.roundToScaledInt(f)
    override fun toScaled(f: Float): Float = density.densityFactor() * f
    override fun scaledToPacked(f: Float): Long = density.scaledToPacked(f)
    override fun sizeToUnscaled(l1: Long): Long = density.sizeToUnscaled(l1)
    override fun sizeToScaled(l1: Long): Long = density.sizeToScaled(l1)
    override fun packedToUnscaled(l1: Long): Float = density.packedToUnscaled(l1)
    override fun packedToScaled(l1: Long): Float = density.packedToScaled(l1)
    override fun unscaledToPacked(f: Float): Long = density.unscaledToPacked(f)
    override fun intToUnscaled(i: Int): Float = density.intToUnscaled(i)

    /**
     * Only an `ApiConfig` thrown out of `runWithTimeout` becomes null. Every other throwable
     * propagates.
     */
    suspend fun runWithTimeoutOrNull(timeoutMillis: Long, block: suspend ContinuationDensity.() -> Any?): Any? =
        try { runWithTimeout(timeoutMillis, block) } catch (timeout: ApiConfig) { null }

    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend ContinuationDensity.() -> Any?): Any? {
        if (timeoutMillis <= 0L) {
            // With a zero or negative timeout, any pending await fails immediately with
            // `ApiConfig`. The timer is still launched and the block still runs.
            pendingContinuation?.resumeWith(Result.failure(ApiConfig(timeoutMillis)))
        }
        val timeoutJob = density.scope().launch { awaitTimeout(timeoutMillis, this@ContinuationDensity) }
        try {
            val result = block()
            // The timer is cancelled with `TimeoutCancellation` on both the normal and the
            // throwing path, so it never outlives the block.
            timeoutJob.cancel(TimeoutCancellation)
            return result
        } catch (t: Throwable) {
            timeoutJob.cancel(TimeoutCancellation)
            throw t
        }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val density = this.density
        // Removal happens before forwarding the result, so by the time the wrapped continuation
        // runs, this handler is gone from the collection.
        synchronized(density.handlers) {
            density.handlers.remove(this)
        }
        continuation.resumeWith(result)
    }
}
