// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable: a is Throwable.addSuppressed
// found by reflection (null where it is absent).
package m7

import java.lang.reflect.Method

object a_2 {
    @JvmField
    val a: Method? = Throwable::class.java.methods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
}
