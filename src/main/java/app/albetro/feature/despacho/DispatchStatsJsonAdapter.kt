/*
 * Converts DispatchStats to and from JSON without a mask or reflection. fromJson keeps each field
 * null until its key is read, then fills absent counts with 0 and leaves an absent pendencia null.
 * The nested object goes through Moshi's DispatchPendencia adapter in both directions. toJson
 * always writes all five keys in one fixed order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DispatchStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DispatchStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hoje", "aguardandoColeta", "despachados",
        "volumes", "pendencia")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "hoje")

    private val nullableDispatchPendenciaAdapter: JsonAdapter<DispatchPendencia?> =
        moshi.adapter(DispatchPendencia::class.java, emptySet(), "pendencia")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DispatchStats").append(')') }

    override fun fromJson(reader: JsonReader): DispatchStats {
        var hoje: Int? = null
        var aguardandoColeta: Int? = null
        var despachados: Int? = null
        var volumes: Int? = null
        var pendencia: DispatchPendencia? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An absent key gives 0, but an explicit JSON null throws.
                0 -> hoje = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hoje", "hoje", reader)
                1 -> aguardandoColeta = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("aguardandoColeta", "aguardandoColeta", reader)
                2 -> despachados = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("despachados", "despachados", reader)
                3 -> volumes = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("volumes", "volumes", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // pendencia null.
                4 -> pendencia = this.nullableDispatchPendenciaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra payload fields
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five arguments are passed explicitly, so the class defaults never apply here.
        // Changing a default in DispatchStats needs the matching change in these elvis fallbacks.
        return DispatchStats(
            hoje = hoje ?: 0, aguardandoColeta = aguardandoColeta ?: 0,
            despachados = despachados ?: 0, volumes = volumes ?: 0,
            pendencia = pendencia
        )
    }

    override fun toJson(writer: JsonWriter, value_: DispatchStats?) {
        // Null values must go through a nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("hoje")
        this.intAdapter.toJson(writer, value_.hoje)
        writer.name("aguardandoColeta")
        this.intAdapter.toJson(writer, value_.aguardandoColeta)
        writer.name("despachados")
        this.intAdapter.toJson(writer, value_.despachados)
        writer.name("volumes")
        this.intAdapter.toJson(writer, value_.volumes)
        writer.name("pendencia")
        // pendencia is handed to the nested adapter even when it is null.
        this.nullableDispatchPendenciaAdapter.toJson(writer, value_.pendencia)

        writer.endObject()
    }
}
