/*
 * Decodes and encodes TemplatesAprovadosResponse for Moshi, handing the templates array to a List
 * adapter for element type TemplateAprovado. fromJson uses the same mask scheme as the
 * TemplateAprovado adapter, with one bit per property. toJson writes the three keys in declaration
 * order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplatesAprovadosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TemplatesAprovadosResponse>() {
   private val options: JsonReader.Options = JsonReader.Options.of("success", "templates", "error")

   /**
    * javaObjectType requests the boxed Boolean so that a JSON null can decode to null instead of
    * failing as a primitive.
    */
   private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

   private val nullableListOfTemplateAprovadoAdapter: JsonAdapter<List<TemplateAprovado>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TemplateAprovado::class.java), emptySet(), "templates")

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

   @Volatile
   private var constructorRef: Constructor<TemplatesAprovadosResponse>? = null

   override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TemplatesAprovadosResponse").append(')')
   }

   override fun fromJson(reader: JsonReader): TemplatesAprovadosResponse {
      var success: Boolean? = null
      var templates: List<TemplateAprovado>? = null
      var error: String? = null
      // Bit 0 is success, bit 1 is templates and bit 2 is error; each bit is cleared when its key
      // appears, even with a null value.
      var mask0 = -1
      reader.beginObject()

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               success = nullableBooleanAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffe.toInt()
            }

            1 -> {
               templates = nullableListOfTemplateAprovadoAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffd.toInt()
            }

            2 -> {
               error = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffb.toInt()
            }

            else -> {}
         }
      }
      reader.endObject()

      // -8 is -1 with the low three bits cleared, so the direct constructor runs only when all
      // three keys appeared; {"success":true} leaves mask0 at -2 and goes through the defaults
      // constructor.
      if (mask0 == -8) {
         return TemplatesAprovadosResponse(success, templates, error)
      } else {
         val constructorRef: Constructor<TemplatesAprovadosResponse> = this.constructorRef ?: TemplatesAprovadosResponse::class.java
            .getDeclaredConstructor(
               Boolean::class.javaObjectType,
               List::class.java,
               String::class.java,
               Integer.TYPE,
               Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { this.constructorRef = it }

         // Every default in TemplatesAprovadosResponse is null, so an absent key and an explicit
         // null produce the same value.
         return constructorRef.newInstance(success, templates, error, mask0, null)
      }
   }

   /**
    * Rejects a null value_ rather than writing a JSON null.
    */
   override fun toJson(writer: JsonWriter, value_: TemplatesAprovadosResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.beginObject()
         writer.name("success")
         this.nullableBooleanAdapter.toJson(writer, value_.success)
         writer.name("templates")
         this.nullableListOfTemplateAprovadoAdapter.toJson(writer, value_.templates)
         writer.name("error")
         this.nullableStringAdapter.toJson(writer, value_.error)
         writer.endObject()
      }
   }
}
