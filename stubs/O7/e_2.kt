@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O7

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind

/**
 * Stands for kotlinx.serialization.descriptors.SerialDescriptorImpl (name, kind, element count, type
 * parameters, builder): the real descriptor, which this one is by delegation.
 */
class e_2(serialName: String, kind: SerialKind, elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: a_2) :
    SerialDescriptor by SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder.real)
