/*
 * Converts between JSON objects and PerfilDePagamentoPix. fromJson matches each name against one
 * options table and reads its value with a shared string or boolean adapter. It records in a bit
 * mask which of the twelve properties appeared. When all twelve appear it calls the plain
 * constructor; otherwise it passes the mask to a defaults-filling constructor found by reflection
 * and cached in constructorRef. toJson writes every property back in the same fixed order, and the
 * options order, the mask bits and the when branches must stay aligned.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerfilDePagamentoPixJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PerfilDePagamentoPix>() {
    /**
     * Names are matched by position: index n returned by selectName goes to branch n in fromJson
     * and to mask bit n. Adding or reordering a name means changing the branches, the bit
     * constants and the constructor arguments together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pixKeyType", "pixKeyMasked", "bankCode", "bankLabel", "agencyMasked", "accountMasked", "accountType", "preferredMethod", "trustedSince", "pinConfirmedAt", "chaveExigeConfirmacao", "pixKeySource",
    )

    /**
     * One nullable string adapter serves all eleven string properties, so a JSON null for any of
     * them is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "pixKeyType",
    )

    /**
     * Requested for the primitive boolean type; fromJson rejects a null result from it with
     * unexpectedNull instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(),
        "chaveExigeConfirmacao",
    )

    /**
     * Reflective constructor cached after its first lookup; Volatile makes a value stored by one
     * thread visible to readers on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PerfilDePagamentoPix>? = null

    override fun fromJson(reader: JsonReader): PerfilDePagamentoPix {
        var pixKeyType: String? = null
        var pixKeyMasked: String? = null
        var bankCode: String? = null
        var bankLabel: String? = null
        var agencyMasked: String? = null
        var accountMasked: String? = null
        var accountType: String? = null
        var preferredMethod: String? = null
        var trustedSince: String? = null
        var pinConfirmedAt: String? = null
        // Starts as false so the local always holds a value; when the property is absent this
        // false is passed in, and the mask bit tells the constructor whether to use it or a
        // default.
        var chaveExigeConfirmacao: Boolean? = false
        var pixKeySource: String? = null
        // Each read property clears its bit; set bits mark properties that take their default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pixKeyType = nullableStringAdapter.fromJson(reader)
                    // Clearing works bit by bit: 0xFFFFFFFE clears bit 0, so after reading only
                    // pixKeyType mask0 is 0xFFFFFFFE, and each later branch clears bit n for
                    // option n.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    pixKeyMasked = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    bankCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    bankLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    agencyMasked = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    accountMasked = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    accountType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    preferredMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    trustedSince = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    pinConfirmedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    // A JSON null here becomes a JsonDataException naming the property and reader
                    // path, because the constructor takes a primitive boolean.
                    chaveExigeConfirmacao = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chaveExigeConfirmacao",
                        "chaveExigeConfirmacao", reader,
                    )
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    pixKeySource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFF000 means all twelve low bits are clear, so every property appeared at least
        // once; a duplicate name just overwrites the earlier value and clears the same bit again.
        if (mask0 == 0xFFFFF000.toInt()) {
            // chaveExigeConfirmacao is non-null here, since it starts as false and branch 10
            // stores only non-null values, so the cast just unwraps the nullable local.
            return PerfilDePagamentoPix(
                pixKeyType = pixKeyType,
                pixKeyMasked = pixKeyMasked,
                bankCode = bankCode,
                bankLabel = bankLabel,
                agencyMasked = agencyMasked,
                accountMasked = accountMasked,
                accountType = accountType,
                preferredMethod = preferredMethod,
                trustedSince = trustedSince,
                pinConfirmedAt = pinConfirmedAt,
                chaveExigeConfirmacao = chaveExigeConfirmacao as Boolean,
                pixKeySource = pixKeySource,
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults.
            val localConstructor: Constructor<PerfilDePagamentoPix> = this.constructorRef
                ?: PerfilDePagamentoPix::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0 so the constructor knows
            // which slots take defaults, then null for the marker parameter. Example: if only
            // trustedSince is absent, mask0 is 0xFFFFF100 with bit 8 set, and the null
            // trustedSince passed here is handled as an absent value.
            return localConstructor.newInstance(
                pixKeyType,
                pixKeyMasked,
                bankCode,
                bankLabel,
                agencyMasked,
                accountMasked,
                accountType,
                preferredMethod,
                trustedSince,
                pinConfirmedAt,
                chaveExigeConfirmacao,
                pixKeySource,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all twelve names in a fixed order whatever their values; a null string goes through
     * the nullable adapter, so whether that name appears depends on the writer's serializeNulls
     * setting. A null profile is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, pix: PerfilDePagamentoPix?) {
        if (pix == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pixKeyType")
        nullableStringAdapter.toJson(writer, pix.pixKeyType)
        writer.name("pixKeyMasked")
        nullableStringAdapter.toJson(writer, pix.pixKeyMasked)
        writer.name("bankCode")
        nullableStringAdapter.toJson(writer, pix.bankCode)
        writer.name("bankLabel")
        nullableStringAdapter.toJson(writer, pix.bankLabel)
        writer.name("agencyMasked")
        nullableStringAdapter.toJson(writer, pix.agencyMasked)
        writer.name("accountMasked")
        nullableStringAdapter.toJson(writer, pix.accountMasked)
        writer.name("accountType")
        nullableStringAdapter.toJson(writer, pix.accountType)
        writer.name("preferredMethod")
        nullableStringAdapter.toJson(writer, pix.preferredMethod)
        writer.name("trustedSince")
        nullableStringAdapter.toJson(writer, pix.trustedSince)
        writer.name("pinConfirmedAt")
        nullableStringAdapter.toJson(writer, pix.pinConfirmedAt)
        writer.name("chaveExigeConfirmacao")
        booleanAdapter.toJson(writer, pix.chaveExigeConfirmacao)
        writer.name("pixKeySource")
        nullableStringAdapter.toJson(writer, pix.pixKeySource)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "PerfilDePagamentoPix" + ")"
}
