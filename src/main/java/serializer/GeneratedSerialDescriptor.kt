/*
 * Implements a kotlinx.serialization SerialDescriptor from the element data gathered in a
 * ClassSerialDescriptorBuilder. The constructor copies the builder's lists into arrays, which the
 * index getters read directly, and builds a name-to-index map for lookups by name. Equality uses
 * the serial name, the type parameters and each element descriptor's name and kind.
 */
package serializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames

@OptIn(ExperimentalSerializationApi::class)
class GeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder,
) : SerialDescriptor, CachedNames {
    override val serialNames: Set<String> = builder.elementNames.toHashSet()
    private val elementNamesArray: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.elementOptionality.toBooleanArray()

    /**
     * If two elements share a name, associate keeps the later index.
     */
    private val elementIndices = elementNamesArray.withIndex().associate { Pair(it.value, it.index) }

    override fun getElementIndex(name: String): Int {
        // An unknown name returns -3 instead of throwing.
        return this.elementIndices[name] ?: -3
    }
    override fun getElementName(index: Int): String = elementNamesArray[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    private val typeParameterDescriptors = typeParameters.toTypedArray()

    @OptIn(ExperimentalSerializationApi::class)
    override val isNullable: Boolean
        get() = false
    @OptIn(ExperimentalSerializationApi::class)
    override val annotations: List<Annotation>
        get() = emptyList()

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    /**
     * The hash is computed once, on first use. It covers only the name and the type parameters, so
     * descriptors that equals finds equal share a hash.
     */
    private val hashCodeLazy: Lazy<Int> = lazy {
        31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are compared only by their descriptors' serial name and kind, not by element
        // names or optionality. Renaming a field therefore keeps two descriptors equal.
        for (index in 0 until elementsCount) {
            if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
            if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeLazy.value

    /**
     * Prints the serial name and the element names, for example User(id, name).
     */
    override fun toString(): String =
        (0 until elementsCount).joinToString(
            ", ", "$serialName(", ")", transform = { getElementName(it) })
}
