/*
 * Converts CorpoDoDisparo to and from JSON with six members: four required and two optional
 * nullable strings. fromJson fills nullable locals, skips unknown names and records in mask0 which
 * optional members appeared. If both appeared, it calls the constructor directly. Otherwise it
 * calls the Kotlin defaults constructor through reflection, so absent members take their declared
 * defaults. toJson always writes all six names, emitting null for a null optional value.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

//  GENERATED CODE
class CorpoDoDisparoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoDisparo>() {
    /**
     * The name order fixes the branch indices 0 to 5 in fromJson, and those indices line up with
     * the mask bits used for the optional members.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl",
            "ecommerceProductIds", "sinceDays", "message", "recipientCustomerIds",
            "whatsappAccountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    /**
     * Shared by both id lists; elements use the boxed Long type because List cannot hold
     * primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "ecommerceProductIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sinceDays")

    /**
     * Used only for the two optional fields, so a JSON null is stored as is instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Caches the reflective constructor after its first lookup; two threads racing here simply
     * look it up twice and store equal values.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDoDisparo>? = null

    override fun fromJson(reader: JsonReader): CorpoDoDisparo {
        var imageUrl: String? = null
        var ecommerceProductIds: List<Long>? = null
        var sinceDays: Int? = null
        var message: String? = null
        var recipientCustomerIds: List<Long>? = null
        var whatsappAccountId: String? = null
        // Starting at -1 sets every bit. A set bit marks a parameter still to be defaulted, and
        // bit n corresponds to constructor parameter n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "imageUrl", reader)
                }
                1 -> {
                    ecommerceProductIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ecommerceProductIds",
                            "ecommerceProductIds", reader)
                }
                2 -> {
                    sinceDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sinceDays",
                            "sinceDays", reader)
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (message is parameter index 3), even when the JSON value is
                    // null.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    recipientCustomerIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientCustomerIds",
                            "recipientCustomerIds", reader)
                }
                5 -> {
                    whatsappAccountId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (whatsappAccountId is parameter index 5).
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffd7 is -1 with bits 3 and 5 cleared, which means both optional members were
        // present. With only message present, mask0 is 0xfffffff7, bit 5 stays set, and the
        // reflective path lets whatsappAccountId take its default.
        if (mask0 == 0xffffffd7.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return CorpoDoDisparo(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                ecommerceProductIds = ecommerceProductIds ?: throw
                        Util.missingProperty("ecommerceProductIds", "ecommerceProductIds", reader),
                sinceDays = sinceDays ?: throw Util.missingProperty("sinceDays", "sinceDays",
                        reader),
                message = message,
                recipientCustomerIds = recipientCustomerIds ?: throw
                        Util.missingProperty("recipientCustomerIds", "recipientCustomerIds", reader),
                whatsappAccountId = whatsappAccountId
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: CorpoDoDisparo::class.java.getDeclaredConstructor(
            String::class.java, List::class.java, Int::class.javaPrimitiveType, String::class.java,
            List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the looked-up signature: the six fields, then mask0 as the extra
        // Int, then null for the marker parameter. Required fields are still checked for presence
        // before the call.
        return localConstructor.newInstance(
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            ecommerceProductIds ?: throw Util.missingProperty("ecommerceProductIds",
                "ecommerceProductIds", reader),
            sinceDays ?: throw Util.missingProperty("sinceDays", "sinceDays", reader),
            message,
            recipientCustomerIds ?: throw Util.missingProperty("recipientCustomerIds",
                "recipientCustomerIds", reader),
            whatsappAccountId,
            mask0,
            null
        )
    }

    /**
     * Unlike reading, writing has no default handling: every member is written on every call.
     */
    override fun toJson(writer: JsonWriter, value_: CorpoDoDisparo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("ecommerceProductIds")
        listOfLongAdapter.toJson(writer, value_.ecommerceProductIds)
        writer.name("sinceDays")
        intAdapter.toJson(writer, value_.sinceDays)
        writer.name("message")
        // A null message is written as an explicit JSON null rather than being omitted.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("recipientCustomerIds")
        listOfLongAdapter.toJson(writer, value_.recipientCustomerIds)
        writer.name("whatsappAccountId")
        nullableStringAdapter.toJson(writer, value_.whatsappAccountId)
        writer.endObject()
    }

    /**
     * 36 = 21 for "GeneratedJsonAdapter(" + 14 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CorpoDoDisparo").append(')') }
}
