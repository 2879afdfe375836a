/*
 * Converts PhoneContact to and from a JSON object with Moshi. fromJson fills a local for each
 * known key and clears a mask bit for each optional key it sees. When every optional key appeared,
 * the public constructor is called. Otherwise the Kotlin default-argument constructor is looked up
 * once by reflection, cached, and given the mask so that absent fields take their defaults.
 */
package app.albetro.feature.phone

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneContact>() {
    /**
     * selectName returns an index into this list, so its order must match branches 0 to 7 in
     * fromJson; reordering only one of them fills the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "phone",
        "email",
        "avatarUrl",
        "avatarColor",
        "pushName",
        "verifiedName",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    /**
     * This one adapter reads and writes all seven optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Set by the first decode that needs the default-argument constructor and reused after that;
     * volatile so threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<PhoneContact>? = null

    override fun fromJson(reader: JsonReader): PhoneContact {
        var id: Int? = null
        // All bits start set, and bits 1 to 7 stand for name through verifiedName. Each key that
        // is found clears its bit, and any bit still set tells the constructor to use that field's
        // default.
        var mask0 = -1

        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var avatarColor: String? = null
        var pushName: String? = null
        var verifiedName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here, while a missing id is reported only when the
                // object is built.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    avatarColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    pushName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    verifiedName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // A key missing from options is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This holds only when all seven optional keys appeared, even with null values. For
        // example, a body with only id and name leaves 0xFFFFFFFD, so the reflective path runs.
        if (mask0 == 0xFFFFFF01.toInt()) {
            return PhoneContact(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                phone = phone,
                email = email,
                avatarUrl = avatarUrl,
                avatarColor = avatarColor,
                pushName = pushName,
                verifiedName = verifiedName,
            )
        }

        val localConstructor: Constructor<PhoneContact> = constructorRef ?: run {
            // The parameter types are the eight properties, then the int mask and the marker, and
            // null is passed for the marker.
            val classes = arrayOf(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            PhoneContact::class.java.getDeclaredConstructor(*classes).also {
                constructorRef = it
            }
        }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            phone,
            email,
            avatarUrl,
            avatarColor,
            pushName,
            verifiedName,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, contact: PhoneContact?) {
        // A null contact throws instead of being written, so callers that need null output must
        // wrap the adapter.
        if (contact == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, contact.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, contact.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, contact.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, contact.email)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, contact.avatarUrl)
        writer.name("avatarColor")
        nullableStringAdapter.toJson(writer, contact.avatarColor)
        writer.name("pushName")
        nullableStringAdapter.toJson(writer, contact.pushName)
        writer.name("verifiedName")
        nullableStringAdapter.toJson(writer, contact.verifiedName)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("PhoneContact").append(')')
        }
}
