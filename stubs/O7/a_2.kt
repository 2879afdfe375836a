@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O7

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (as M7.a_2 does); it holds the real one, b is its elementNames. */
class a_2(serialName: String) {
    @JvmField val real = ClassSerialDescriptorBuilder(serialName)
    val b: MutableList<String> get() = real.elementNames
}
