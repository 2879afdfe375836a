/*
 * Converts ConfirmPickupBody to and from JSON. fromJson reads up to seven keys into locals. It
 * clears one mask bit for each of the six optional keys it meets, and only driverName is required.
 * If every optional key appeared, the object is built with a direct call. Otherwise the mask is
 * handed to the default-argument constructor, which is found by reflection once and kept in
 * constructorRef. toJson writes all seven keys in declaration order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmPickupBodyJsonAdapter(
    moshi: Moshi,
): JsonAdapter<ConfirmPickupBody>() {
    /**
     * Order sets the indices 0 to 6 used by the when branches; driverName is 0, notes is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverName", "driverDocument",
        "driverPhone", "vehiclePlate", "signatureUrl", "photoUrl", "notes")

    /**
     * Used only for driverName; a null result becomes an unexpectedNull error rather than a stored
     * value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "driverName")

    /**
     * One nullable adapter is shared by all six optional fields since they have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "driverDocument")

    @Volatile
    private var constructorRef: Constructor<ConfirmPickupBody>? = null

    override fun fromJson(reader: JsonReader): ConfirmPickupBody {
        var driverName: String? = null
        var driverDocument: String? = null
        var driverPhone: String? = null
        var vehiclePlate: String? = null
        var signatureUrl: String? = null
        var photoUrl: String? = null
        var notes: String? = null
        // Bits 1 to 6 stand for driverDocument through notes; bit 0, for required driverName, is
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, while an absent driverName is only reported
                    // after endObject.
                    driverName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("driverName", "driverName", reader)
                }
                1 -> {
                    driverDocument = nullableStringAdapter.fromJson(reader)
                    // Each optional branch clears its own bit plus the sign bit; a repeated key
                    // clears the same bit again and its later value wins.
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x2)
                }
                2 -> {
                    driverPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x4)
                }
                3 -> {
                    vehiclePlate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x8)
                }
                4 -> {
                    signatureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x10)
                }
                5 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x20)
                }
                6 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    // Bit 0x40 is the last optional field, notes.
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x40)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x7fffffff xor 0x7e is 0x7fffff81: bits 1 to 6 cleared, bit 0 still set. For JSON
        // holding only "driverName" and "notes", mask0 is 0x7fffffbf, which does not match, so the
        // reflective path runs with bits 1 to 5 set, and those five fields take their declared
        // defaults.
        if (mask0 == (0x7fffffff.toInt() xor 0x7e)) {
            return ConfirmPickupBody(
                driverName = driverName ?: throw Util.missingProperty("driverName",
                    "driverName", reader),
                driverDocument = driverDocument,
                driverPhone = driverPhone,
                vehiclePlate = vehiclePlate,
                signatureUrl = signatureUrl,
                photoUrl = photoUrl,
                notes = notes
            )
        } else {
            // Seven String parameters, the int mask and the marker match the synthetic
            // constructor's signature; a mismatch would make getDeclaredConstructor throw.
            val localConstructor: Constructor<ConfirmPickupBody> = this.constructorRef ?:
                    ConfirmPickupBody::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The final null fills the marker parameter; only mask0 decides which defaults apply.
            return localConstructor.newInstance(
                driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
                driverDocument,
                driverPhone,
                vehiclePlate,
                signatureUrl,
                photoUrl,
                notes,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConfirmPickupBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driverName")
        stringAdapter.toJson(writer, value_.driverName)
        writer.name("driverDocument")
        nullableStringAdapter.toJson(writer, value_.driverDocument)
        writer.name("driverPhone")
        nullableStringAdapter.toJson(writer, value_.driverPhone)
        writer.name("vehiclePlate")
        nullableStringAdapter.toJson(writer, value_.vehiclePlate)
        writer.name("signatureUrl")
        nullableStringAdapter.toJson(writer, value_.signatureUrl)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photoUrl)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }

    /**
     * 39 = 21 for "GeneratedJsonAdapter(" + 17 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ConfirmPickupBody").append(')') }
}
