/*
 * Builds one of three objects around an initializer by mode ordinal, wraps a Throwable in d7.m,
 * and throws the Y of any d7.m it is given; other values pass silently.
 */
@file:JvmName("ResultUtils")

package app.pelverix.ui

internal fun createLazy(mode: d7.i_2, initializer: r7.a_2): d7.h_2 = when (mode.ordinal) {
    0 -> d7.p_2(initializer)
    1 -> d7.o_2().apply { Y = initializer; Z = d7.y_2.a }
    2 -> d7.C_2().apply { Y = initializer; Z = d7.y_2.a }
    else -> throw NoWhenBranchMatchedException()
}

internal fun createUnsafeLazy(initializer: r7.a_2): d7.p_2 = d7.p_2(initializer)

@JvmName("createFailure")
internal fun failureOf(exception: Throwable): d7.m = d7.m(exception)

@JvmName("throwOnFailure")
internal fun throwIfFailure(result: Any?) {
    if (result is d7.m) throw result.Y
}
