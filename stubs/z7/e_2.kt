package z7

import kotlin.reflect.KFunction

/** Stands for kotlin.reflect.KFunction (a function reference, as kotlin.jvm.internal.i_2 makes); it extends the real one. */
interface e_2<out R> : KFunction<R>
