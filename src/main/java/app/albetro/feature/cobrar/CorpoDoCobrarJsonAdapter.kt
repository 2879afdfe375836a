/*
 * Converts between JSON objects and CorpoDoCobrar through Moshi. fromJson matches each key against
 * the options list and reads its value with a delegate adapter taken from the Moshi instance at
 * construction, while a bitmask records which optional keys appeared. If all of them appeared, the
 * primary constructor is called. Otherwise the Kotlin defaults constructor is looked up by
 * reflection, cached, and given the mask. toJson writes the fields back in a fixed order.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDoCobrarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoCobrar>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("method", "amountCents", "description", "force", "orderId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "method")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "amountCents")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "force")

    @Volatile
    private var constructorRef: Constructor<CorpoDoCobrar>? = null

    override fun fromJson(reader: JsonReader): CorpoDoCobrar {
        reader.beginObject()

        var method: String? = null
        var amountCents: Long? = null
        var description: String? = null
        var force: Boolean? = null
        var orderId: Long? = null
        // Every bit starts set, and each optional key found clears its bit, so a bit still set
        // means that parameter takes its default; bit 0 for method is never cleared.
        var mask: Int = -1

        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here, while a missing method key fails later
                    // through missingProperty.
                    method = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("method", "method", reader)
                }

                1 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    // $mask is Integer; 0x02.inv() == 0xFFFFFFFD
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    force = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    orderId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }

        reader.endObject()
        // -31 is -1 with 0x02, 0x04, 0x08 and 0x10 cleared (0xFFFFFFE1), which happens only when
        // all four optional keys appeared.
        if (mask == -31) {
            return CorpoDoCobrar(
                method = method ?: throw Util.missingProperty("method", "method", reader),
                amountCents = amountCents,
                description = description,
                force = force,
                orderId = orderId,
            )
        } else {
            // Example: a body with only method and amountCents leaves mask at -3, with 0x04, 0x08
            // and 0x10 still set, so description, force and orderId take their default of null.
            val localConstructor = this.constructorRef ?: 
            CorpoDoCobrar::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
    
            // The trailing null fills the marker slot, and a key sent as JSON null has already
            // cleared its bit, so that null is passed on instead of a default.
            return localConstructor.newInstance(
                method ?: throw Util.missingProperty("method", "method", reader),
                amountCents,
                description,
                force,
                orderId,
                mask,
                null,
            )
        }
    }

    /**
     * Whether null fields come out as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CorpoDoCobrar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)

        writer.name("amountCents")
        nullableLongAdapter.toJson(writer, value_.amountCents)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("force")
        nullableBooleanAdapter.toJson(writer, value_.force)

        writer.name("orderId")
        nullableLongAdapter.toJson(writer, value_.orderId)

        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 for the prefix, 13 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CorpoDoCobrar").append(')')
    }
}
