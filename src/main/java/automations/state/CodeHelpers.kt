/*
 * Holds small inline helpers that join strings, mix hash values and pass objects through fixed
 * call sequences. The string helpers either concatenate their arguments or append them to a
 * StringBuilder and return its text. When a builder is passed in, it keeps the appended content
 * after the call. The hash mixers add an integer to a value's hashCode and multiply by another;
 * hashIntMix(3, 4, 31) = (3 + 4) * 31 = 217. Every helper is inline, so its body is copied into
 * each call site.
 */
package automations.state

import android.gov.nist.core.StackLogger

import com.squareup.moshi.JsonReader
import kotlinx.coroutines.CoroutineScope

object CodeHelpers {
    @JvmStatic @Suppress("NOTHING_TO_INLINE") inline fun plus(a: String, b: String): String = a + b
    @Suppress("NOTHING_TO_INLINE") inline fun concatThree(a: String, b: String, c: String): String = a + b + c
    /**
     * Float.hashCode comes from the bit pattern, so 0.0f and -0.0f give different results; the Int
     * sum and product wrap on overflow.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun hashFloatMix(a: Float, b: Int, c: Int): Int = (a.hashCode() + b) * c
    /**
     * Int.hashCode is the value itself, so this is just (a + b) * c.
     */
    @JvmStatic @Suppress("NOTHING_TO_INLINE") inline fun hashIntMix(a: Int, b: Int, c: Int): Int = (a.hashCode() + b) * c
    /**
     * A Boolean hashes to 1231 for true and 1237 for false, so hashBooleanMix(0, 31, true) = 1231
     * * 31 = 38161.
     */
    @JvmStatic @Suppress("NOTHING_TO_INLINE") inline fun hashBooleanMix(a: Int, b: Int, c: Boolean): Int = (c.hashCode() + a) * b
    /**
     * Long.hashCode XORs the upper and lower 32 bits, so 1L hashes to 1 and -1L hashes to 0.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun hashLongMix(a: Long, b: Int, c: Int): Int = (a.hashCode() + b) * c
    @JvmStatic @Suppress("NOTHING_TO_INLINE") inline fun concatBuilder(a: String, b: String): String = StringBuilder(a).append(b).toString()
    @Suppress("NOTHING_TO_INLINE") inline fun joinThree(a: String, b: String, c: String): String = a + b + c
    @Suppress("NOTHING_TO_INLINE") inline fun joinFour(a: String, b: String, c: String, d: String): String = a + b + c + d
    /**
     * The builder is changed in place, and the returned text also holds whatever sb already had.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendTwoTo(a: String, b: String, sb: StringBuilder): String { sb.append(a); sb.append(b); return sb.toString() }
    @Suppress("NOTHING_TO_INLINE") inline fun appendFloatChar(sb: StringBuilder, v: Float, c: Char): String { sb.append(v).append(c); return sb.toString() }
    @JvmStatic @Suppress("NOTHING_TO_INLINE") inline fun appendIntText(sb: StringBuilder, v: Int, b: String): String { sb.append(v).append(b); return sb.toString() }
    @Suppress("NOTHING_TO_INLINE") inline fun appendTextChar(sb: StringBuilder, a: String, c: Char): String { sb.append(a).append(c); return sb.toString() }
    @Suppress("NOTHING_TO_INLINE") inline fun appendFourTexts(sb: StringBuilder, a: String, b: String, c: String, d: String): String = sb.append(a).append(b).append(c).append(d).toString()
    /**
     * The text comes first, then the number; newBuilderIntText(7, "x", "y") yields "x7y".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderIntText(b: Int, a: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderFrom(a: String): StringBuilder = StringBuilder().append(a)
    @JvmStatic @Suppress("NOTHING_TO_INLINE") inline fun newBuilderTwo(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderThree(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
    /**
     * Takes five strings and appends all of them in order.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderFour(a: String, b: String, c: String, d: String, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)
    /**
     * g0 receives a before apply gets c and d.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun applyAndCompose(a: Int, b: C0.p_2, c: Int, d: m1.h_2) { b.g0(a); @Suppress("UNCHECKED_CAST") b.apply<Int, Any?>(c, d as (Any?, Int) -> Unit) }
    /**
     * Both strings are joined first, so logDebug gets a single message.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun logConcat(a: String, b: String, c: StackLogger) { c.logDebug(StringBuilder(a).append(b).toString()) }
    /**
     * The order is fixed: Y with all three objects, then W with d, and M's result is returned.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun composeAndGet(a: C0.p_2, b: O0.q_2, c: m1.h_2, d: Int): Any? {
        C0.d_2.Y(a, b, c)
        a.W(d)
        return a.M()
    }
    /**
     * b is noinline because it is passed on to g as a value and is not called here.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun composeAndGetWithContext(a: Unit, noinline b: (Any?, Any?) -> Any?, c: C0.p_2, d: Int): Any? {
        C0.d_2.g(c, a, b)
        c.W(d)
        return c.M()
    }
    /**
     * A null Boolean is appended as the text "null".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendBooleans(a: StringBuilder, b: Boolean?, c: String, d: Boolean?, e: String) { a.append(b); a.append(c); a.append(d); a.append(e) }
    @JvmStatic @Suppress("NOTHING_TO_INLINE") inline fun appendLongAndText(a: Long, b: String, c: StringBuilder): String { c.append(a); c.append(b); return c.toString() }
    /**
     * The holder goes to g0 before it is returned, so the caller gets the same instance that b
     * received.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun createHolder(a: CoroutineScope, b: C0.p_2): C0.z_2 { val holder = C0.z_2(a); b.g0(holder); return holder }
    @Suppress("NOTHING_TO_INLINE") inline fun castFailure(a: Any): ClassCastException = ClassCastException()
    /**
     * This consumes the opening brace, so the reader must be at an object, or beginObject throws;
     * c is returned as is.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun readObjectStart(a: JsonReader, b: String, c: Long): Long? { a.beginObject(); return c }
}
