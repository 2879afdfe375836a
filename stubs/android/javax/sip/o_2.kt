@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for several small library classes that the minifier merged into one (the tag Y says which):
// a DrawResult (18, Z the draw block), a draw transform (C inset, K translate, G rotate, handing on to
// the real DrawTransform held in Z), InputContentInfoCompat's impl (29, Z the InputContentInfo), the
// await listener of gms Tasks (15, Z a CountDownLatch of one), an AccessibilityNodeProviderCompat
// (m, s, u, y with its default answers), CameraX's Quirks (the list, J its names) and holders that
// only carry Z (2: the font loader's async typeface cache; coil's request target).
package android.javax.sip

import android.os.Bundle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

open class o_2 private constructor(
    @JvmField val Y: Int,
    @JvmField var Z: Any?,
    @JvmField val b0: Boolean,
    private val quirks: List<Any?>?,
) : OnSuccessListener<Any?>, OnFailureListener, P5.b_2 {
    constructor(tag: Int) : this(tag, if (tag == 15) CountDownLatch(1) else null, false, null)
    constructor(tag: Int, value: Any?) : this(tag, value, false, null)
    constructor(tag: Int, flag: Boolean) : this(tag, null, flag, null)
    constructor(quirks: List<*>) : this(0, null, false, ArrayList(quirks))

    /** DrawTransform.inset(left, top, right, bottom). */
    fun C(left: Float, top: Float, right: Float, bottom: Float) = (Z as DrawTransform).inset(left, top, right, bottom)

    /** DrawTransform.translate(left, top). */
    fun K(left: Float, top: Float) = (Z as DrawTransform).translate(left, top)

    /** DrawTransform.rotate(degrees, pivot), the pivot a packed Offset. */
    fun G(degrees: Float, pivot: Long) = (Z as DrawTransform).rotate(degrees, Offset(pivot))

    /** Task await listener (15): a success, failure or cancel counts the latch down. */
    override fun onSuccess(result: Any?) = (Z as CountDownLatch).countDown()
    override fun onFailure(e: Exception) = (Z as CountDownLatch).countDown()
    override fun onCanceled() = (Z as CountDownLatch).countDown()

    /** AccessibilityNodeProviderCompat.addExtraDataToAccessibilityNodeInfo: nothing by default. */
    open fun m(virtualViewId: Int, info: Any?, extraDataKey: String?, arguments: Bundle?) {}

    /** createAccessibilityNodeInfo: no node by default. */
    open fun <T> s(virtualViewId: Int): T? = null

    /** findFocus: no node by default. */
    open fun <T> u(): T? = null

    /** performAction: not handled by default. */
    open fun y(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    companion object {
        /** Quirks: the simple class names of the quirks, joined by " | ". */
        @JvmStatic
        fun J(quirks: o_2): String = quirks.quirks.orEmpty().joinToString(" | ") { it!!.javaClass.simpleName }
    }
}
