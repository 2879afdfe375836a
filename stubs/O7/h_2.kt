// Stands for kotlinx.serialization.descriptors.StructureKind: b is StructureKind.CLASS.
package O7

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object h_2 {
    @JvmField val b: SerialKind = StructureKind.CLASS
}
