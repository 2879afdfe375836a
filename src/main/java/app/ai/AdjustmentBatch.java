package app.ai;

import com.squareup.moshi.JsonAdapter;

import automations.state.CodeHelpers;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Lote de ajuste: itens, URLs das imagens e argumentos salvos. */
public final class AdjustmentBatch {

    /** Argumentos de cada item do lote. */
    public final List items;
    /** URLs das imagens do lote. */
    public final List imageUrls;
    /** Argumentos salvos enviados na confirmação. */
    public final LinkedHashMap savedArgs;

    public AdjustmentBatch(List items, List imageUrls, LinkedHashMap savedArgs) {
        this.items = items;
        this.imageUrls = imageUrls;
        this.savedArgs = savedArgs;
    }

    /**
     * Builds the "__confirm_image:" message as JSON with three keys: the anchor item's prompt, the
     * batch image URLs and the saved arguments.
     */
    public final String buildConfirmImageMessage() {
        // O item âncora fornece o prompt e a seed; a seed vai junto dos argumentos salvos.
        Map anchor = (Map) kotlin.collections.CollectionsKt.first(items);
        // Copies savedArgs so that adding the seed never changes the batch's own map.
        LinkedHashMap payloadArgs = new LinkedHashMap(savedArgs);
        Object savedSeed = ((Map) anchor).get("seed");
        // A seed that is missing or not a Number is left out instead of failing the cast.
        Number seedNumber = (savedSeed instanceof Number) ? (Number) savedSeed : null;
        if (seedNumber != null) {
            payloadArgs.put("_generationSeed", seedNumber);
        }
        // The prompt is read from the anchor map as is, so a missing key goes out as a null value.
        return CodeHelpers.concatBuilder("__confirm_image:", ((JsonAdapter) ImageRequestConstants.payloadAdapter.getValue()).toJson(g7.z_2.g(new Pair[]{new Pair("prompt", ((Map) anchor).get("prompt")), new Pair("imageUrls", imageUrls), new Pair("savedArgs", (Map) payloadArgs)})));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdjustmentBatch)) return false;
        AdjustmentBatch that = (AdjustmentBatch) other;
        return items.equals(that.items) && imageUrls.equals(that.imageUrls) && savedArgs.equals(that.savedArgs);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so a field added to one must be added
        // to the other.
        return savedArgs.hashCode() + android.gov.nist.javax.sip.address.a_2.f(imageUrls, items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LoteDeAjuste(items=" + items + ", imageUrls=" + imageUrls + ", savedArgs=" + savedArgs + ")";
    }
}
