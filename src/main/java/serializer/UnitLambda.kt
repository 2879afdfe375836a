package serializer

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Builder action that adds nothing to the descriptor.
object UnitLambda : Function1<ClassSerialDescriptorBuilder, Unit> {
    /**
     * Usable wherever a builder action is required but no elements exist.
     */
    override fun invoke(p1: ClassSerialDescriptorBuilder) {
        return

    }
}
