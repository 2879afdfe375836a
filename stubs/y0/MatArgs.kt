// Not a stand-in itself: the conversions that the material3 and icon stand-ins share, from the raw values
// the first commit passes (packed longs, generated holder classes) to the real Compose types.
@file:JvmName("MatArgs")

package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A real [T] from [x]: x itself, or the [T] that a generated holder class keeps in a field or getter. */
inline fun <reified T : Any> real(x: Any?): T? = realOf(x, T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T : Any> realOf(x: Any?, type: Class<T>): T? {
    if (x == null || type.isInstance(x)) return x as T?
    for (f in x.javaClass.declaredFields) {
        if (type.isAssignableFrom(f.type) && !java.lang.reflect.Modifier.isStatic(f.modifiers)) {
            f.isAccessible = true
            return f.get(x) as T?
        }
    }
    for (m in x.javaClass.methods) {
        if (m.parameterCount == 0 && type.isAssignableFrom(m.returnType)) return m.invoke(x) as T?
    }
    throw IllegalArgumentException("no ${type.name} in ${x.javaClass.name}")
}

/** The modifier the callers pass (null means none). */
fun mod(x: Any?): Modifier = real<Modifier>(x) ?: Modifier

/** A color packed in a long, as Color.value holds it. */
fun color(x: Long): Color = Color(x.toULong())

/** A TextUnit packed in a long: unit type in bits 32..39 (1 sp, 2 em), the float in the low 32 bits. */
fun textUnit(x: Long): TextUnit {
    val v = Float.fromBits((x and 0xffffffffL).toInt())
    return when (x and 0xff00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}

/** The packed long of a TextUnit, the form the first commit keeps sizes in. */
fun packed(x: TextUnit): Long = when {
    x.isSp -> 0x100000000L or (x.value.toRawBits().toLong() and 0xffffffffL)
    x.isEm -> 0x200000000L or (x.value.toRawBits().toLong() and 0xffffffffL)
    else -> 0L
}

/** A no-argument callback the callers pass (a Kotlin Function0 under any generated name). */
fun action(x: Any?): () -> Unit = { (x as Function0<*>).invoke() }
