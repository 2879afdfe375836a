/*
 * Converts between JSON objects and TemplateAprovado values for Moshi. fromJson reads keys in any
 * order into locals, matching each key by its index in options. It records in mask0 which optional
 * keys appeared. After the object closes, it builds the value through the plain constructor when
 * every optional key was seen. Otherwise it uses a defaults constructor, found by reflection and
 * cached in constructorRef, that receives the mask. toJson writes all six keys in a fixed order,
 * reusing the same per-type adapters.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateAprovadoJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateAprovado>() {
   /**
    * Key order here fixes the indexes handled in fromJson: 0 is "id", which fills templateId, up
    * to 5 for "components"; any key not listed gives -1.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "name", "status", "category", "language" /* [TemplateAprovado.language] */, "components"
   )

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "templateId")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

   private val nullableListOfComponenteDoTemplateAdapter: JsonAdapter<List<ComponenteDoTemplate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponenteDoTemplate::class.java), emptySet(), "components")

   @Volatile
   private var constructorRef: Constructor<TemplateAprovado>? = null

   override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TemplateAprovado").append(')')
   }

   override fun fromJson(reader: JsonReader): TemplateAprovado {
      var templateId: String? = null

      var name: String? = null

      var status: String? = null

      var category: String? = null

      var language: String? = null

      var components: List<ComponenteDoTemplate>? = null

      // Starts with all bits set, and each optional key read clears its bit: bit 0 id, bit 2
      // status, bit 3 category, bit 5 components; bits 1 and 4, for name and language, are never
      // cleared here.
      var mask0 = -1
      reader.beginObject()

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown keys are consumed together with their whole value so the loop can move on
               // to the next key.
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               templateId = this.nullableStringAdapter.fromJson(reader)
               // Cleared even when the value is JSON null, so an explicit null stays null rather
               // than taking the constructor default.
               mask0 = mask0 and 0xfffffffe.toInt()
            }

            // Required: a JSON null here throws at once, while a missing key is only detected
            // after endObject.
            1 -> name = (this.stringAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("name", "name", reader))

            2 -> {
               status = this.nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffb.toInt()
            }

            3 -> {
               category = this.nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffff7.toInt()
            }

            4 -> language = (this.stringAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("language", "language" /* [TemplateAprovado.language] */, reader))

            5 -> {
               components = this.nullableListOfComponenteDoTemplateAdapter.fromJson(reader)
               mask0 = mask0 and 0xffffFFDF.toInt()
            }

            else -> {}
         }
      }
      reader.endObject()

      // -46 is -1 with bits 0, 2, 3 and 5 cleared (1+4+8+32 = 45), so this branch runs only when
      // id, status, category and components all appeared; dropping "category", for example, leaves
      // mask0 at -38 and takes the else branch.
      if (mask0 == -46) {
         return TemplateAprovado(
            templateId,
            name ?: throw Util.missingProperty("name", "name", reader),
            status, category,
            language ?: throw Util.missingProperty("language", "language" /* [TemplateAprovado.language] */, reader),
            components
         )
      } else {
         // The parameter list is the six property types followed by an int mask and the marker
         // type; if TemplateAprovado's constructor changes without this list,
         // getDeclaredConstructor throws at runtime.
         val constructorRef: Constructor<TemplateAprovado> = this.constructorRef ?: TemplateAprovado::class.java
            .getDeclaredConstructor(
               String::class.java,
               String::class.java,
               String::class.java,
               String::class.java,
               String::class.java,
               List::class.java,
               Integer.TYPE,
               Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { this.constructorRef = it }

         // Set bits in mask0 tell the defaults constructor which parameters to replace with their
         // declared defaults; the trailing null fills the marker slot.
         return constructorRef.newInstance(
            templateId,
            name ?: throw Util.missingProperty("name", "name", reader),
            status,
            category,
            language ?: throw Util.missingProperty("language", "language" /* [TemplateAprovado.language] */, reader),
            components,
            mask0,
            null
         )
      }
   }

   /**
    * Writes every key even when its value is null, and whether null pairs appear in the output
    * depends on the writer's serializeNulls setting; a null value_ is refused, so callers that
    * need nulls wrap the adapter with nullSafe().
    */
   override fun toJson(writer: JsonWriter, value_: TemplateAprovado?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.beginObject()
         writer.name("id")
         this.nullableStringAdapter.toJson(writer, value_.templateId)
         writer.name("name")
         this.stringAdapter.toJson(writer, value_.name)
         writer.name("status")
         this.nullableStringAdapter.toJson(writer, value_.status)
         writer.name("category")
         this.nullableStringAdapter.toJson(writer, value_.category)
         writer.name("language")
         this.stringAdapter.toJson(writer, value_.language)
         writer.name("components")
         this.nullableListOfComponenteDoTemplateAdapter.toJson(writer, value_.components)
         writer.endObject()
      }
   }
}
