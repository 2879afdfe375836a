/*
 * Reads and writes ProposalCustomer as a JSON object with keys id, name, phone and email, sharing
 * one nullable string adapter for the three text fields. Reading records in a bit mask which keys
 * appeared. With all four present it calls the constructor directly; otherwise it passes the mask
 * to a reflectively found constructor that applies the class's null defaults to the missing ones.
 * Unknown keys are skipped.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProposalCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<ProposalCustomer>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "phone", "email")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<ProposalCustomer>? = null

    override fun fromJson(reader: JsonReader): ProposalCustomer {
        var id: Int? = null
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        // Bit n (id is 0, email is 3) stays set until key n is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit; the result is the same null the default
                    // would give.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    phone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys were present. For
        // {"id":5,"name":"A"} the mask is -1 & ~1 & ~2 = -4, and phone and email take their
        // defaults.
        return if (mask0 == -16) {
            ProposalCustomer(id, name, phone, email)
        } else {
            val localConstructor: Constructor<ProposalCustomer>? = this.constructorRef
            if (localConstructor != null) {
                localConstructor.newInstance(id, name, phone, email, mask0, null)
            } else {
                // The lookup runs once and is cached in constructorRef. Its parameter list is the
                // four properties followed by the int mask and the marker placeholder, which is
                // passed as null.
                @Suppress("UNCHECKED_CAST")
                val newConstructor = ProposalCustomer::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor.newInstance(id, name, phone, email, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProposalCustomer?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(ProposalCustomer)") }
}
