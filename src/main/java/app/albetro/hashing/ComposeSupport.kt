/*
 * Groups small top-level helpers that each run a fixed sequence of calls. The string helpers
 * append values to a StringBuilder in a set order, and Kotlin's append writes a null reference as
 * the text "null". The composer helpers call C0.p_2 methods in a set order and then return a read
 * value, an object or an iterator. The layout helpers pass a policy and locals to C0.d_2.Y with
 * m1.j_2 values and return m1.j_2.b(). Null checks through Intrinsics or !! throw before any later
 * step runs.
 */
package app.albetro.hashing

import C0.l0_2
import C0.p0_2
import I5.e6_2
import androidx.compose.ui.layout.MeasurePolicy
import com.squareup.moshi.JsonReader
import g0.u0

// Shared helpers for composer calls, spacers, layout node setup and string building.

fun appendNumberPair(builder: StringBuilder, first: Int?, separator: String?, second: Int?, suffix: String?) {
    // Appends in argument order. For example, first 3, separator "/", second 10 and suffix null
    // add "3/10null".
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

fun appendFlagPair(builder: StringBuilder, prefix: String?, label: String?, flag: Boolean?, suffix: String?) {
    // A null flag is appended as "null", not as false. For example, prefix "(", label "ok=", flag
    // true and suffix ")" give "(ok=true)".
    builder.append(prefix)
    builder.append(label)
    builder.append(flag)
    builder.append(suffix)
}

fun addHeightSpacer(modifier: O0.n_2, size: Float, composer: C0.p_2, value: Int): Long {
    // Passes the modifier, after c_2.g with size, to g0.f_2.b and then returns e6_2.h(value).
    // addWidthSpacer below differs only in using c_2.q.
    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, size))
    return e6_2.h(value)
}

fun hashWithDouble(hash: Int, multiplier: Int, value: Double): Int {
    // Folds the double's hashCode into a running hash. With hash 0 and multiplier 31 the result is
    // value.hashCode() * 31, and Int overflow wraps silently.
    return (value.hashCode() + hash) * multiplier
}

fun unboxChecked(
    boxed: Int?,
    value: String?,
    expression: String?,
    otherValue: String?,
    otherExpression: String?,
): Int {
    // Unboxes first, so a null boxed throws NullPointerException before either string is checked.
    // The checks then run with value before otherValue, and the number is returned as it was.
    val intValue = boxed!!
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(otherValue, otherExpression)
    return intValue
}

fun addWidthSpacer(modifier: O0.n_2, size: Float, composer: C0.p_2, value: Int): Long {
    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, size))
    return e6_2.h(value)
}

fun startEndAndCreate(key: Int, composer: C0.p_2, flag: Boolean): A2.c_2 {
    // Calls W with key and then q with flag, and returns a new A2.c_2 built with 0 on every call.
    composer.W(key)
    composer.q(flag)
    return A2.c_2(0)
}

fun storeIntState(value: Int, policy: C0.Y_2, composer: C0.p_2): l0_2<*> {
    // Passes the created state to composer.g0 and returns that same object. storeBooleanState
    // below runs the same steps.
    val state = C0.d_2.P(value, policy)
    composer.g0(state)
    return state
}

fun storeBooleanState(value: Boolean, policy: C0.Y_2, composer: C0.p_2): l0_2<*> {
    val state = C0.d_2.P(value, policy)
    composer.g0(state)
    return state
}

fun wrapAfterCheck(checked: l7.b_2?, wrapped: l7.b_2): d7.s_2 {
    // Throws NullPointerException when checked is null.
    checked!!
    // Wrapped is passed on with 4 only after the check on checked has passed.
    return d7.s_2(4, wrapped)
}

fun beginObjectBoxed(reader: JsonReader?, name: String?, value: Int): Int? {
    // Checks reader first, so a null reader fails with name in the message rather than at the !!
    // below. The returned Int? always equals value, so it is never null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, name)
    val boxed: Int? = value
    reader!!.beginObject()
    return boxed
}

fun startGroupsAndRead(key: Int, innerKey: Int, composer: C0.p_2): Any? {
    // Calls W with key and then innerKey, and returns what composer.M() yields after both calls.
    composer.W(key)
    composer.W(innerKey)
    return composer.M()
}

fun endStartAndRead(key: Int, composer: C0.p_2): Any? {
    // Calls t before W, and reads M only after both.
    composer.t()
    composer.W(key)
    return composer.M()
}

fun setStartAndRead(composer: C0.p_2, modifier: O0.q_2, setter: m1.h_2, key: Int): Any? {
    C0.d_2.Y(composer, modifier, setter)
    composer.W(key)
    return composer.M()
}

fun applyStartAndRead(unit: Unit, block: r7.e_2, composer: C0.p_2, key: Int): Any? {
    C0.d_2.g(composer, unit, block)
    composer.W(key)
    return composer.M()
}

fun appendNumberAndStartGroup(value: Int, key: Int, composer: C0.p_2, prefix: String): String {
    // The text is built before composer.X runs. For example, prefix "#" and value 5 give "#5".
    val text = StringBuilder(prefix).append(value).toString()
    composer.X(key)
    return text
}

fun buildNumbersText(first: Int?, prefix: String, separator: String?, suffix: String?, second: Int?): StringBuilder {
    // The append order differs from the parameter order: prefix, first, separator, second, suffix.
    // For example, "p", 1, "-", 2 and "!" give "p1-2!".
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

fun buildNumberText(number: Int?, prefix: String, first: String?, second: String?, third: String?): StringBuilder {
    return StringBuilder(prefix).append(number).append(first).append(second).append(third)
}

fun checkedBuilder(value: String?, name: String?): StringBuilder {
    // Returns a new, empty builder only after value passes the check. value itself is not
    // appended.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    return StringBuilder()
}

fun buildCountText(prefix: String, separator: String?, suffix: String?, number: Int?, count: Int): StringBuilder {
    // count is appended before number. For example, prefix "(", count 2, separator " of ", number
    // 5 and suffix ")" give "(2 of 5)".
    return StringBuilder(prefix).append(count).append(separator).append(number).append(suffix)
}

fun checkedArrayList(name: String?, list: List<*>?): ArrayList<Any?> {
    // The list is only checked, not copied, and the returned list starts empty.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, name)
    return ArrayList()
}

fun setStartAndIterate(composer: C0.p_2, modifier: O0.q_2, setter: m1.h_2, key: Int, list: List<*>): Iterator<*> {
    C0.d_2.Y(composer, modifier, setter)
    composer.W(key)
    // The iterator is taken over the given list after both composer calls have run.
    return list.iterator()
}

fun setLayoutPolicy(composer: C0.p_2, policy: MeasurePolicy, localsComposer: C0.p_2, locals: p0_2): m1.h_2 {
    // Both C0.d_2.Y calls run before m1.j_2.b() is read. setLinearPolicy and setMeasurePolicy run
    // the same steps with a different policy type.
    C0.d_2.Y(composer, policy, m1.j_2.c())
    C0.d_2.Y(localsComposer, locals, m1.j_2.e())
    return m1.j_2.b()
}

fun setLinearPolicy(composer: C0.p_2, policy: u0, localsComposer: C0.p_2, locals: p0_2): m1.h_2 {
    C0.d_2.Y(composer, policy, m1.j_2.c())
    C0.d_2.Y(localsComposer, locals, m1.j_2.e())
    return m1.j_2.b()
}

fun setMeasurePolicy(composer: C0.p_2, policy: MeasurePolicy, localsComposer: C0.p_2, locals: p0_2): m1.h_2 {
    C0.d_2.Y(composer, policy, m1.j_2.c())
    C0.d_2.Y(localsComposer, locals, m1.j_2.e())
    return m1.j_2.b()
}

fun createNodeFactory(companion: m1.j_2?, composer: C0.p_2): m1.i_2 {
    // Throws NullPointerException when companion is null.
    companion!!
    val factory = m1.j_2.a()
    composer.a0()
    return factory
}

fun endGroupAndAddWidthSpacer(composer: C0.p_2, flag: Boolean, modifier: O0.n_2, size: Float, spacerComposer: C0.p_2) {
    // Calls q with flag on composer before anything reaches g0.f_2.b on spacerComposer, which can
    // be a different object.
    composer.q(flag)
    g0.f_2.b(spacerComposer, androidx.compose.foundation.layout.c_2.q(modifier, size))
}

fun endTwiceAndStart(composer: C0.p_2, first: Boolean, second: Boolean, key: Int) {
    // Calls q with first and then second, and only then W with key.
    composer.q(first)
    composer.q(second)
    composer.W(key)
}

fun appendListAndStrings(first: String?, second: String?, third: String?, builder: StringBuilder, list: List<*>?) {
    // The list goes first, through its toString. For example, [1, 2] with "a", "b" and "c" appends
    // "[1, 2]abc", and a null list appends "null".
    builder.append(list)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}
