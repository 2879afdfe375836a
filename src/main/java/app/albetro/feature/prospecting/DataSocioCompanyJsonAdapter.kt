/*
 * Converts DataSocioCompany to and from JSON objects with Moshi. fromJson matches each name
 * against the fixed options list. It reads the string properties through one shared String adapter
 * and the two nested objects through their own adapters, recording in a bit mask which of the 17
 * properties appeared. When all appeared it calls the primary constructor directly; otherwise it
 * calls the Kotlin defaults constructor by reflection, caching it in constructorRef. toJson writes
 * all 17 names in the same order.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataSocioCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<DataSocioCompany>() {

    /**
     * The cached constructor is shared across threads; a race between threads only repeats the
     * reflective lookup, and each thread stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DataSocioCompany>? = null

    /**
     * The index of each name is the branch number in fromJson and also the bit position in the
     * mask, so the order here, the when branches and the constructor argument order must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cnpj", "cnpjFormatado", "razaoSocial", "nomeFantasia",
        "situacao", "porte", "dataAbertura", "cnaePrincipal", "cnaeDescricao",
        "uf", "municipio", "telefone1", "email", "capitalSocial",
        "naturezaJuridica", "endereco", "contato",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cnpj")
    private val nullableDataSocioEnderecoAdapter = moshi.adapter<DataSocioEndereco?>(DataSocioEndereco::class.java, emptySet(), "endereco")
    private val nullableDataSocioContatoAdapter = moshi.adapter<DataSocioContato?>(DataSocioContato::class.java, emptySet(), "contato")

    override fun fromJson(reader: JsonReader): DataSocioCompany {
        var cnpj: String? = null; var cnpjFormatado: String? = null; var razaoSocial: String? = null
        var nomeFantasia: String? = null; var situacao: String? = null; var porte: String? = null
        var dataAbertura: String? = null; var cnaePrincipal: String? = null; var cnaeDescricao: String? = null
        var uf: String? = null; var municipio: String? = null; var telefone1: String? = null; var email: String? = null
        var capitalSocial: String? = null; var naturezaJuridica: String? = null
        // Starts at -1 with every bit set, meaning all parameters default until their key is read.
        var endereco: DataSocioEndereco? = null; var contato: DataSocioContato? = null; var mask = -1

        // Each field read clears its bit; set bits mark parameters left to their defaults.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null still clears the bit, because the key counts as present.
                0 -> { cnpj = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { cnpjFormatado = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { razaoSocial = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { nomeFantasia = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { situacao = nullableStringAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { porte = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { dataAbertura = nullableStringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { cnaePrincipal = nullableStringAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { cnaeDescricao = nullableStringAdapter.fromJson(reader); mask = mask and 256.inv() }
                9 -> { uf = nullableStringAdapter.fromJson(reader); mask = mask and 512.inv() }
                10 -> { municipio = nullableStringAdapter.fromJson(reader); mask = mask and 1024.inv() }
                11 -> { telefone1 = nullableStringAdapter.fromJson(reader); mask = mask and 2048.inv() }
                12 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 4096.inv() }
                13 -> { capitalSocial = nullableStringAdapter.fromJson(reader); mask = mask and 8192.inv() }
                14 -> { naturezaJuridica = nullableStringAdapter.fromJson(reader); mask = mask and 16384.inv() }
                // -32769 is 32768.inv(), clearing bit 15, written as a literal like the next
                // branch.
                15 -> { endereco = nullableDataSocioEnderecoAdapter.fromJson(reader); mask = mask and -32769 }
                16 -> { contato = nullableDataSocioContatoAdapter.fromJson(reader); mask = mask and -65537 }
            }
        }
        reader.endObject()
        // -131072 is -1 with the low 17 bits cleared, so it is reached only when every key
        // appeared. If only email is missing, bit 4096 stays set and mask is -126976, taking the
        // reflective path.
        if (mask == -131072) return DataSocioCompany(cnpj, cnpjFormatado, razaoSocial, nomeFantasia, situacao, porte, dataAbertura, cnaePrincipal, cnaeDescricao, uf, municipio, telefone1, email, capitalSocial, naturezaJuridica, endereco, contato)

        // Parameter types: slots 0 to 14 are String, 15 and 16 the nested types, 17 the Int mask,
        // and 18 the default-constructor marker class.
        val constructor = this.constructorRef ?: DataSocioCompany::class.java.getDeclaredConstructor(*Array(19) { i -> when (i) { in 0..14 -> String::class.java; 15 -> DataSocioEndereco::class.java; 16 -> DataSocioContato::class.java; 17 -> Int::class.javaPrimitiveType!!; else -> Util.DEFAULT_CONSTRUCTOR_MARKER } }).also { this.constructorRef = it }
        // The constructor fills in defaults for every parameter whose bit is still set in the mask
        // at slot 17; slot 18 stays null.
        return constructor.newInstance(*arrayOfNulls<Any>(19).apply {
            this[0] = cnpj; this[1] = cnpjFormatado; this[2] = razaoSocial; this[3] = nomeFantasia
            this[4] = situacao; this[5] = porte; this[6] = dataAbertura; this[7] = cnaePrincipal
            this[8] = cnaeDescricao; this[9] = uf; this[10] = municipio; this[11] = telefone1
            this[12] = email; this[13] = capitalSocial; this[14] = naturezaJuridica
            this[15] = endereco; this[16] = contato; this[17] = mask; this[18] = null
        })
    }

    /**
     * A null top-level value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DataSocioCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls go through the writer, so whether a null property appears as null or is dropped
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cnpj"); nullableStringAdapter.toJson(writer, value_.cnpj)
        writer.name("cnpjFormatado"); nullableStringAdapter.toJson(writer, value_.cnpjFormatado)
        writer.name("razaoSocial"); nullableStringAdapter.toJson(writer, value_.razaoSocial)
        writer.name("nomeFantasia"); nullableStringAdapter.toJson(writer, value_.nomeFantasia)
        writer.name("situacao"); nullableStringAdapter.toJson(writer, value_.situacao)
        writer.name("porte"); nullableStringAdapter.toJson(writer, value_.porte)
        writer.name("dataAbertura"); nullableStringAdapter.toJson(writer, value_.dataAbertura)
        writer.name("cnaePrincipal"); nullableStringAdapter.toJson(writer, value_.cnaePrincipal)
        writer.name("cnaeDescricao"); nullableStringAdapter.toJson(writer, value_.cnaeDescricao)
        writer.name("uf"); nullableStringAdapter.toJson(writer, value_.uf)
        writer.name("municipio"); nullableStringAdapter.toJson(writer, value_.municipio)
        writer.name("telefone1"); nullableStringAdapter.toJson(writer, value_.telefone1)
        writer.name("email"); nullableStringAdapter.toJson(writer, value_.email)
        writer.name("capitalSocial"); nullableStringAdapter.toJson(writer, value_.capitalSocial)
        writer.name("naturezaJuridica"); nullableStringAdapter.toJson(writer, value_.naturezaJuridica)
        // Nested objects are written by their own adapters, which handle a null value.
        writer.name("endereco"); nullableDataSocioEnderecoAdapter.toJson(writer, value_.endereco)
        writer.name("contato"); nullableDataSocioContatoAdapter.toJson(writer, value_.contato)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the
     * class name, and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("DataSocioCompany").append(')') }
}
