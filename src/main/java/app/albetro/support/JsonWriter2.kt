/*
 * Serves several unrelated roles from one object, chosen by what the constructor puts into target:
 * a JSON text writer over a TextBuffer, a comma-separated index list in a StringBuilder, a fixed
 * zoom range for capture configuration, a lazily created cancellation signal, and a synchronized
 * list of futures that monitors capture requests. The flag field changes meaning with the role:
 * first-element marker, cancelled state, settings-override switch or monitoring switch. Each
 * method casts target to the type its role needs, so only the methods that match the constructed
 * state can be called without the cast throwing.
 */
package app.albetro.support

import futures.Futures
import futures.ImmediateFutures
import futures.ListFuture
import text.TextBuffer
import app.albetro.promo.Executors2
import json.JsonEscapes
import concurrent.CancellableFuture
import capture.CaptureRequestBuilder
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.javax.sip.FunctionTransform
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.util.Range
import serialization.JsonField
import serialization.JsonSerializable
import core.CaptureConfigurer
import core.CombinedCaptureCallback
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

open class JsonWriter2 : JsonSerializable, CaptureConfigurer {
    @JvmField var flag: Boolean = false
    @JvmField var target: Any? = null // MutableList<CancellableFuture<Void>> / Range<Float> / CancellationSignal / TextBuffer / StringBuilder
    /**
     * Monitoring setup: target becomes a synchronized list, so each add and read of the futures is
     * synchronized on the list, and z decides whether wrapCallback monitors at all.
     */
    constructor(z: Boolean) {
        target = Collections.synchronizedList(ArrayList<CancellableFuture<Void>>())
        flag = z
    }
    /**
     * flag starts true, which onElement reads as the next element being the first and cancelSignal
     * reads as already cancelled.
     */
    constructor(o: Any?) {
        target = o
        flag = true
    }
    constructor()
    override fun applyZoomRatio(builder: CaptureRequestBuilder) {
        builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        // CONTROL_SETTINGS_OVERRIDE only exists from API level 34, so older devices get the zoom
        // ratio alone.
        if (flag && Build.VERSION.SDK_INT >= 34) builder.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
    }
    override fun getMaxZoom(): Float = (target as Range<Float>).upper
    override fun getMinZoom(): Float = (target as Range<Float>).lower
    override fun onCaptureCompleted(result: TotalCaptureResult) { }
    /**
     * Writes a separator before every index except the first, clearing flag on the first call;
     * indexes 0, 1, 2 produce "0, 1, 2".
     */
    override fun onElement(field: JsonField, index: Int) {
        val first = flag
        val builder = target as StringBuilder
        if (first) flag = false else builder.append(", ")
        builder.append(index)
    }
    override fun resetZoom() { }
    /**
     * Cancels at most once: flag is tested and set under the lock, the signal is cancelled outside
     * it, and waiters are notified even if cancel throws.
     */
    fun cancelSignal() { var s: CancellationSignal? = null
        synchronized(this) { if (flag) return; flag = true; s = target as CancellationSignal? }
        try { s?.cancel() } finally { synchronized(this) {
            (this as Object).notifyAll() } } }
    fun enable() { flag = true }
    fun flush() { }
    /**
     * Creates the signal on first request; if cancelSignal already ran while target was null, the
     * new signal is cancelled at once so callers never get a live one after cancellation.
     */
    fun getCancellationSignal(): Any? { var s: CancellationSignal? = null
        synchronized(this) {
            if (target == null) { s = CancellationSignal(); target = s!!
                if (flag) s!!.cancel() }
            s = target as CancellationSignal? }
        return s }
    fun onClose() { }
    fun reset() { flag = false }
    fun stop() { flag = false }

    /**
     * Iterates a copy, so changes to the shared list during cancellation do not affect this pass.
     */
    fun cancelAll() { val queue = LinkedList(target as List<CancellableFuture<Void>>)
        while (queue.isNotEmpty()) { val future = queue.poll(); future.cancel(true) } }
    fun collectResults(): CancellableFuture<Void> {
        val futures = target as List<CancellableFuture<Void>>
        // With no tracked futures an already completed future is returned; otherwise a snapshot of
        // the list is combined and transformed on the shared executor.
        return if (futures.isEmpty()) ImmediateFutures.EMPTY
        else Futures.nonCancelling(Futures.transform(ListFuture(ArrayList(ArrayList(futures)), false,
            Executors2.executor()),
            FunctionTransform(7, MultiServiceFactory(0)), Executors2.executor()))
    }
    fun wrapCallback(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        // When monitoring is off the caller's callback is returned unchanged and no future is
        // tracked.
        if (flag) {
            val listener = CatalogComposableFunctionTwo(0)
            @Suppress("UNCHECKED_CAST") val future = listener.future as CancellableFuture<Void>
            target.let { @Suppress("UNCHECKED_CAST") val futures = it as MutableList<CancellableFuture<Void>>
                futures.add(future) }
            Log.d("RequestMonitor", "RequestListener $listener monitoring $this")
            future.addListener(RouteStatus(this, listener, future, 0), Executors2.executor())
            // The monitoring listener comes before the caller's callback in the combined callback.
            val list = listOf<CameraCaptureSession.CaptureCallback>(listener, callback)
            return CombinedCaptureCallback(list)
        }
        return callback
    }

    /**
     * Grows the buffer by one slot, then stores the char at size and advances size.
     */
    fun writeChar(c: Char) { val buf = target as TextBuffer; buf.ensureCapacity(buf.size, 1); (buf.chars as CharArray)[buf.size++] = c }
    /**
     * Byte, short, int and long are appended as their decimal text.
     */
    fun writeByte(b: Byte) { val str = buildString { append(b) }
        (target as TextBuffer).append(str) }
    fun writeShort(s: Short) { val str = buildString { append(s) }
        (target as TextBuffer).append(str) }
    fun writeInt(value: Int) { val str = buildString { append(value) }
        (target as TextBuffer).append(str) }
    fun writeLong(l: Long) { val str = buildString { append(l) }
        (target as TextBuffer).append(str) }
    /**
     * Writes value as a quoted JSON string, reserving room for the text plus both quotes and
     * copying it in one go, then escaping only if needed.
     */
    fun writeString(value: String) { val writerAddition = target as TextBuffer
        var k = writerAddition.size
        val length = value.length
        writerAddition.ensureCapacity(k, length + 2) // 2 для кавычек
        val chars = writerAddition.chars as CharArray
        chars[k++] = '"'
        value.toCharArray(chars, k, 0, length)
        val rEnd = length + k
        var writeIndex = k
        // Scan the copied text; from the first character that needs escaping,
        // the rest of the string is rewritten with escapes
        while (writeIndex < rEnd) {
            val current = chars[writeIndex].code
            if (current >= JsonEscapes.ESCAPE_MARKERS.size || JsonEscapes.ESCAPE_MARKERS[current].toInt() == 0) {
                writeIndex++
                continue
            }
            // The rewrite restarts at the matching position in value; with k equal to 1 and the
            // second char of "abc" needing escape, scanning stops at writeIndex 2 and readIndex
            // starts at 1, so the first char stays as copied.
            for (readIndex in writeIndex - k..<value.length) {
                // Two slots are reserved before each char, enough for a backslash pair.
                writerAddition.ensureCapacity(writeIndex, 2) // запас места
                val char = value[readIndex]
                if (char.code < JsonEscapes.ESCAPE_MARKERS.size) {
                    val escapeType = JsonEscapes.ESCAPE_MARKERS[char.code].toInt()
                    if (escapeType != 0) {
                        // Marker 1 means a replacement string from the table; any other nonzero
                        // marker is written as a backslash followed by that marker's char.
                        if (escapeType == 1) { val replacement = JsonEscapes.ESCAPE_STRINGS[char.code]!!
                            writerAddition.ensureCapacity(writeIndex, replacement.length)
                            replacement.toCharArray(writerAddition.chars as CharArray, writeIndex, 0, replacement.length)
                            writeIndex += replacement.length
                            writerAddition.size = writeIndex
                            continue }
                        val escaped = writerAddition.chars as CharArray
                        escaped[writeIndex] = '\\'; escaped[writeIndex + 1] = escapeType.toChar()
                        writeIndex += 2
                        writerAddition.size = writeIndex; continue
                    }
                    (writerAddition.chars as CharArray)[writeIndex++] = char; continue
                }
                (writerAddition.chars as CharArray)[writeIndex++] = char
            }
            // Escaping branch ends here: the closing quote goes after the last written char and
            // the method returns.
            writerAddition.ensureCapacity(writeIndex, 1)
            (writerAddition.chars as CharArray)[writeIndex] = '"'
            writerAddition.size = writeIndex + 1
            return }
        // Fast path when nothing needed escaping: the quote goes right after the copied text.
        chars[rEnd] = '"'
        writerAddition.size = rEnd + 1 }
    fun writeRaw(v: String) { (target as TextBuffer).append(v) }
}
