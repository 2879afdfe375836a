/*
 * Adapts kotlinx.serialization's Decoder and CompositeDecoder into one object, so a subclass only
 * supplies the primitive reads it supports. Each *Element method ignores descriptor and index and
 * forwards to the plain decode call of the same type. beginStructure and decodeInline hand back
 * this same instance and endStructure does nothing, so nested values are read from one flat source
 * in the order the deserializer asks. Subclasses must implement Int, Long, Byte and Short.
 * Boolean, Char, String, Float and Double throw SerializationException unless overridden, and
 * decodeElementIndex and decodeEnum are left to subclasses.
 */
package app.albetro.ui4

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class BaseDecoder : Decoder, CompositeDecoder {
    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null
    }

    /**
     * Returning Nothing lets each typed override end with this call alone. The message names the
     * runtime subclass, not BaseDecoder.
     */
    fun throwUntyped(): Nothing {
        throw SerializationException(
            "${this::class} can't retrieve untyped values",
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun endStructure(descriptor: SerialDescriptor) {
        // do nothing
    }

    /**
     * Nested classes, lists and maps get no child decoder, so the subclass must track its own
     * position across structures.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeBoolean(): Boolean {
        throwUntyped()
    }

    override fun decodeChar(): Char {
        throwUntyped()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // The element's own descriptor is passed on, but decodeInline returns this, so an inline
        // value class reads its underlying value from the same source.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    abstract override fun decodeInt(): Int

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeString(): String {
        throwUntyped()
    }

    abstract override fun decodeLong(): Long

    @OptIn(ExperimentalSerializationApi::class)
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    /**
     * Because this is always true, decodeNullableSerializableElement below always decodes a value
     * and never yields null unless a subclass overrides this mark.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeNotNullMark(): Boolean = true

    @OptIn(ExperimentalSerializationApi::class)
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? {
        return if (decodeNotNullMark()) decodeSerializableValue(
            deserializer
        ) else null
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T {
        // previousValue is ignored, so a repeated element replaces the earlier value instead of
        // merging with it.
        return decodeSerializableValue(deserializer)
    }

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    override fun decodeDouble(): Double {
        throwUntyped()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeFloat(): Float {
        throwUntyped()
    }
}
