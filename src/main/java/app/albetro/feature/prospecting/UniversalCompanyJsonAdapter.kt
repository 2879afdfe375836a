/*
 * Converts UniversalCompany to and from JSON objects with Moshi. Reading matches each key to its
 * position in a fixed name list and stores the value in a local. For each optional field it sees,
 * it also clears one bit of an int mask. The mask then decides between calling the primary
 * constructor directly and calling, through reflection, the Kotlin synthetic constructor that
 * fills defaults for unset fields. Writing emits every field in declaration order. The reflective
 * constructor is looked up once and cached in a volatile field shared across calls.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UniversalCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<UniversalCompany>() {
    /**
     * The index of each name here must match the branch numbers in fromJson; reordering the names
     * without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "cnpj", "razaoSocial", "nomeFantasia", "cnae", "municipio",
        "uf", "email", "telefone1", "situacaoCadastral",
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "cnpj")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup, which yields an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UniversalCompany>? = null

    override fun fromJson(reader: JsonReader): UniversalCompany {
        var id: Long? = null
        var cnpj: String? = null
        var razaoSocial: String? = null
        var nomeFantasia: String? = null
        var cnae: String? = null
        var municipio: String? = null
        var uf: String? = null
        var email: String? = null
        var telefone1: String? = null
        var situacaoCadastral: String? = null
        // Each optional field owns one bit, from cnpj at bit 1 (value 2) to situacaoCadastral at
        // bit 9 (512). A key that appears, even with a null value, clears its bit, while bit 0 for
        // id is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default, so an explicit JSON null fails here, while an absent id fails
                // only after the whole object is read.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    cnpj = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    razaoSocial = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    nomeFantasia = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    cnae = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    municipio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    uf = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    telefone1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    situacaoCadastral = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine optional keys present means -1 with bits 1 to 9 cleared (-1 minus 1022 =
        // -1023), so no defaults are needed.
        if (mask == -1023) {
            return UniversalCompany(
                id ?: throw Util.missingProperty("id", "id", reader),
                cnpj, razaoSocial, nomeFantasia, cnae, municipio, uf, email, telefone1, situacaoCadastral,
            )
        }
        // Keys that are missing leave their bits set, telling the synthetic constructor to
        // substitute the default null; for example, input with only id and cnpj yields a mask of
        // -1 and not 2, which is -3.
        val localConstructor: Constructor<UniversalCompany> = constructorRef
            ?: UniversalCompany::class.java.getDeclaredConstructor(
                Long::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter, which only serves to give this constructor
        // a distinct signature.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            cnpj, razaoSocial, nomeFantasia, cnae, municipio, uf, email, telefone1, situacaoCadastral,
            mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UniversalCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("cnpj")
        nullableStringAdapter.toJson(writer, value_.cnpj)
        writer.name("razaoSocial")
        nullableStringAdapter.toJson(writer, value_.razaoSocial)
        writer.name("nomeFantasia")
        nullableStringAdapter.toJson(writer, value_.nomeFantasia)
        writer.name("cnae")
        nullableStringAdapter.toJson(writer, value_.cnae)
        writer.name("municipio")
        nullableStringAdapter.toJson(writer, value_.municipio)
        writer.name("uf")
        nullableStringAdapter.toJson(writer, value_.uf)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("telefone1")
        nullableStringAdapter.toJson(writer, value_.telefone1)
        writer.name("situacaoCadastral")
        nullableStringAdapter.toJson(writer, value_.situacaoCadastral)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UniversalCompany)" }
