/*
 * Small helpers that each run a fixed sequence of calls and return at most one value. One group
 * appends its arguments to a StringBuilder in a set order. A null String, Int, Long or Boolean is
 * written as the text "null". The other group makes calls on a composer or layout argument before
 * or after working out the value it returns. Callers therefore get both the side calls and the
 * result in one step. Parameters used with !! throw NullPointerException on null, and that can
 * happen after earlier side calls in the same helper have already run.
 */
package app.albetro.ui3

import androidx.compose.ui.layout.MeasurePolicy
import challenge.ChallengeCall
import com.squareup.moshi.JsonReader
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import styles.ShapeModifiers
import styles.TextUnits
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Short call sequences shared by the screens of this package.

fun appendStringsWithBoolean(
  s1: StringBuilder,
  s2: String?,
  s3: String?,
  s4: String?,
  b: Boolean?,
) {
    // Appends in the order s2, s3, s4, b. For s2="a", s3=null, s4="b", b=true the builder gains
    // "anullbtrue".
    s1.append(s2)
    s1.append(s3)
    s1.append(s4)
    s1.append(b)
}

fun appendStringsWithInteger(
  s1: StringBuilder,
  s2: String?,
  s3: String?,
  s4: String?,
  i: Int?,
) {
    // Same order as appendStringsWithBoolean, with an Int last. A null i appends "null".
    s1.append(s2)
    s1.append(s3)
    s1.append(s4)
    s1.append(i)
}

fun appendStringsWithLong(
  s1: StringBuilder,
  s2: String?,
  s3: String?,
  s4: String?,
  l: Long?,
) {
    // Same order again, with a Long last.
    s1.append(s2)
    s1.append(s3)
    s1.append(s4)
    s1.append(l)
}

fun measurePadded(
  s1: O0.n_2?,
  s2: Float,
  s3: C0.p_2?,
  s4: Int,
): Long {
    // This call runs before the return value is built. The returned Long depends only on s4.
    g0.f_2.b(s3, androidx.compose.foundation.layout.c_2.g(s1, s2))
    return TextUnits.fromInt(s4)
}

fun hashCombine(a: Int, b: Int, v: Double): Int {
    // Double.hashCode hashes the bit pattern, so 0.0 and -0.0 differ. For v=0.0, a=3, b=31 the
    // result is (0+3)*31=93. Int overflow wraps silently.
    val h = v.hashCode()
    return (h + a) * b
}

fun measureSpaced(
  s1: O0.n_2?,
  s2: Float,
  s3: C0.p_2?,
  s4: Int,
): Long {
    g0.f_2.b(s3, androidx.compose.foundation.layout.c_2.s(s1, s2))
    return TextUnits.fromInt(s4)
}

fun checkKeysAndGetLong(
  l: Long?,
  first: String?,
  firstMessage: String?,
  second: String?,
  secondMessage: String?,
): Long {
    // A null l throws here, before either check call runs.
    val longValue: Long = l!!
    Intrinsics.d(first, firstMessage)
    Intrinsics.d(second, secondMessage)
    return longValue
}

fun createEmptyComposable(
  s1: Int,
  s2: C0.p_2,
  s3: Boolean,
): ChallengeCall {
    s2.W(s1)
    s2.q(s3)
    return ChallengeCall()
}

fun rememberCachedValue(
  key: Int,
  locals: C0.Y_2?,
  s: C0.p_2?,
): C0.l0_2 {
    val result = C0.d_2.P(key, locals)
    // The same object is passed to g0 and returned, so the caller and s share one instance.
    s!!.g0(result)
    return result
}

fun applyPaddingModifier(
  s1: Float,
  outer: O0.q_2?,
  s2: C0.p_2?,
  s3: Int,
): O0.q_2 {
    // RoundedCornerShape(s1.dp) rounds all four corners by s1 dp. W(s3) is called on s2 only after
    // the modifier exists.
    val result = ShapeModifiers.withShape(outer, RoundedCornerShape(s1.dp))
    s2!!.W(s3)
    return result
}

fun createBoundFunction(
  first: kotlin.enums.EnumEntries<*>,
  second: kotlin.enums.EnumEntries<*>?,
): f7.s_2 {
    // first is only read for its class; the result uses the constant 4 and second.
    first.javaClass
    return f7.s_2(4, second)
}

fun beginJsonObject(
  reader: JsonReader?,
  s: String?,
  id: Int,
): Int? {
    Intrinsics.f(reader, s)
    val integer: Int? = id
    // Moshi's beginObject consumes the next token and throws JsonDataException unless it begins an
    // object. The boxed id is returned whatever the reader holds.
    reader!!.beginObject()
    return integer
}

fun getCompositionValue(
  s1: Int,
  s2: Int,
  s3: C0.p_2,
): Any? {
    // W is called with s1 and then s2, always in that order, before M is read.
    s3.W(s1)
    s3.W(s2)
    return s3.M()
}

fun rememberValue(
  slotId: Int,
  composer: C0.p_2,
): Any? {
    composer.t()
    composer.W(slotId)
    return composer.M()
}

fun charAtAsString(
  index: Int,
  text: String,
  message: String?,
): String {
    // An index outside 0 until text.length throws. For text "abc" and index 1 the result is "b".
    val s3: String = text[index].toString()
    Intrinsics.d(s3, message)
    return s3
}

fun appendSubstring(
  s1: String,
  a: Int,
  b: String?,
  s2: StringBuilder?,
): String {
    // Takes the text from index a to the end, so "hello" with a=2 gives "llo". The return value is
    // the whole builder content, not just the part appended.
    val s3: String = s1.substring(a)
    Intrinsics.e(s3, b)
    s2!!.append(s3)
    return s2.toString()
}

fun concatWithLong(
  value: String,
  l: Long,
  composer: C0.p_2?,
  i: Int,
): String {
    // For value "id" and l=42 the result is "id42". X(i) is called after the string is built.
    val result: String = StringBuilder(value).append(l).toString()
    composer!!.X(i)
    return result
}

fun buildStringWithLongs(
  l1: Long,
  l2: Long?,
  s: String,
  sb2: String?,
): StringBuilder {
    // Appends in the order s, l1, sb2, l2, so ("a", 1, "-", 2) gives "a1-2". The builder itself is
    // returned so callers can keep appending.
    return StringBuilder(s).append(l1).append(sb2).append(l2)
}

fun newStringBuilder(
  s: String?,
  s1: String?,
): StringBuilder {
    Intrinsics.f(s, s1)
    // The result is always a new, empty builder. s and s1 reach only the check call.
    return StringBuilder()
}

fun newArrayList(
  s: String?,
  list: List<*>?,
): ArrayList<Any?> {
    Intrinsics.f(list, s)
    // list is not copied into the result. A new, empty ArrayList is always returned.
    return ArrayList()
}

fun measureAndIterate(
  composer: C0.p_2?,
  modifier: O0.q_2?,
  setter: m1.h_2?,
  key: Int,
  items: List<*>?,
): Iterator<*> {
    C0.d_2.Y(composer, modifier, setter)
    composer!!.W(key)
    // A null items throws only after both calls above have already run.
    return items!!.iterator()
}

fun createContentScope(
  primary: C0.p_2?,
  measurePolicy: g0.C_2?,
  primary1: C0.p_2?,
  locals: C0.p0_2?,
): m1.h_2 {
    // The same two-call sequence appears in createFillScope and createOffsetScope. Only the type
    // of the measure-policy parameter differs.
    C0.d_2.Y(primary, measurePolicy, m1.j_2.c())
    C0.d_2.Y(primary1, locals, m1.j_2.e())
    return m1.j_2.b()
}

fun createFillScope(
  primary: C0.p_2?,
  measurePolicy: g0.v0?,
  primary1: C0.p_2?,
  locals: C0.p0_2?,
): m1.h_2 {
    C0.d_2.Y(primary, measurePolicy, m1.j_2.c())
    C0.d_2.Y(primary1, locals, m1.j_2.e())
    return m1.j_2.b()
}

fun createOffsetScope(
  composer1: C0.p_2?,
  measurePolicy: MeasurePolicy?,
  composer2: C0.p_2?,
  locals: C0.p0_2?,
): m1.h_2 {
    C0.d_2.Y(composer1, measurePolicy, m1.j_2.c())
    C0.d_2.Y(composer2, locals, m1.j_2.e())
    return m1.j_2.b()
}

fun createEmptyLayout(
  companion: m1.j_2,
  composer: C0.p_2?,
): m1.i_2 {
    companion.javaClass
    val result = m1.j_2.a()
    // a0 runs on the composer only after the result has been fetched.
    composer!!.a0()
    return result
}

fun applyPaddingIf(
  s1: C0.p_2,
  s2: Boolean,
  s3: O0.n_2?,
  s4: Float,
  s5: C0.p_2?,
) {
    // q is called with s2 whether it is true or false. The second call uses s5, which may be a
    // different composer from s1.
    s1.q(s2)
    g0.f_2.b(s5, androidx.compose.foundation.layout.c_2.s(s3, s4))
}

fun appendIntegersWithStrings(
  i1: Int?,
  i2: Int?,
  s: String?,
  s3: String?,
  builder: StringBuilder,
) {
    // The append order is s, i1, s3, i2, not the parameter order. ("x=", 3, ",y=", 4) gives
    // "x=3,y=4".
    builder.append(s)
    builder.append(i1)
    builder.append(s3)
    builder.append(i2)
}

fun appendUpperCase(
  base: String,
  locale: Locale,
  message: String?,
  sb: StringBuilder?,
) {
    // Uppercasing depends on the locale. For example, "i" becomes "İ" in a Turkish locale.
    val result: String = base.uppercase(locale)
    Intrinsics.e(result, message)
    sb!!.append(result)
}

fun appendLongWithStrings(
  builder: StringBuilder,
  s1: String?,
  l: Long?,
  s2: String?,
  s3: String?,
) {
    // The append order is s1, l, s2, s3.
    builder.append(s1)
    builder.append(l)
    builder.append(s2)
    builder.append(s3)
}

fun appendBooleanWithStrings(
  builder: StringBuilder,
  s1: String?,
  s2: String?,
  b: Boolean?,
  s3: String?,
) {
    // The append order is s1, s2, b, s3, so the Boolean goes between the second and third strings.
    builder.append(s1)
    builder.append(s2)
    builder.append(b)
    builder.append(s3)
}
