/*
 * Reads and writes CreateEmpresaBody as a JSON object of five string fields, where razaoSocial
 * must be present and non-null. fromJson records in a bitmask which optional fields appeared. If
 * all of them did, it calls the primary constructor; otherwise it calls a cached defaults
 * constructor that uses the mask to choose which parameters take their defaults. toJson writes the
 * five fields in a fixed order.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateEmpresaBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateEmpresaBody>() {
    private val options = JsonReader.Options.of(
        "razaoSocial",
        "nomeFantasia",
        "cnpj",
        "telefone",
        "email",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "razaoSocial")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nomeFantasia")

    @Volatile
    private var constructorRef: Constructor<CreateEmpresaBody>? = null

    override fun fromJson(reader: JsonReader): CreateEmpresaBody {
        var razaoSocial: String? = null
        var nomeFantasia: String? = null
        var cnpj: String? = null
        var telefone: String? = null
        var email: String? = null
        // Starts with all bits set; reading option i clears bit i, so a bit left set marks an
        // optional field that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are dropped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here; an absent key is caught only after the object
                    // ends.
                    razaoSocial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("razaoSocial", "razaoSocial", reader)
                }
                // An explicit JSON null still clears the bit, so null is passed instead of the
                // parameter's default.
                1 -> { nomeFantasia = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { cnpj = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { telefone = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
            }
        }
        reader.endObject()
        // -31 means bits 0x2 to 0x10 are all clear. If only nomeFantasia and email arrive, mask is
        // -19, and the path below defaults cnpj and telefone.
        if (mask == -31) {
            return CreateEmpresaBody(
                razaoSocial = razaoSocial ?: throw Util.missingProperty("razaoSocial", "razaoSocial", reader),
                nomeFantasia = nomeFantasia,
                cnpj = cnpj,
                telefone = telefone,
                email = email,
            )
        }
        // Looked up once and kept in the volatile field; its last two parameters take the mask and
        // a marker passed as null.
        val ctor = constructorRef ?: CreateEmpresaBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(
            razaoSocial ?: throw Util.missingProperty("razaoSocial", "razaoSocial", reader),
            nomeFantasia,
            cnpj,
            telefone,
            email,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, body: CreateEmpresaBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("razaoSocial")
        stringAdapter.toJson(writer, body.razaoSocial)
        writer.name("nomeFantasia")
        nullableStringAdapter.toJson(writer, body.nomeFantasia)
        writer.name("cnpj")
        nullableStringAdapter.toJson(writer, body.cnpj)
        writer.name("telefone")
        nullableStringAdapter.toJson(writer, body.telefone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, body.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateEmpresaBody)"
}
