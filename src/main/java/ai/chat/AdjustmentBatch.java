/*
 * Holds one batch of image-edit items with their image URLs and saved arguments, and turns it into
 * a confirmation command string for the chat. toJsonPayload reads the prompt and seed from the
 * first item only, merges the seed into a copy of savedArgs, and serializes prompt, URLs and
 * arguments with a shared Moshi adapter.
 */
package ai.chat;

import app.collections.ListUtils;
import app.collections.MapUtils;
import app.lang.Pair;
import app.albetro.strings.StringBuilderHelper;
import com.squareup.moshi.JsonAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdjustmentBatch {
    public final List imageUrls;
    public final List items;
    public final LinkedHashMap savedArgs;

    public AdjustmentBatch(List list, List list2, LinkedHashMap linkedHashMap) {
        this.items = list;
        this.imageUrls = list2;
        this.savedArgs = linkedHashMap;
    }

    /**
     * Expects items to hold at least one map. Example: a first item {prompt: "x", seed: 7} with
     * savedArgs {w: 1} gives "__confirm_image:" followed by JSON holding prompt "x", the URLs, and
     * savedArgs {w: 1, _generationSeed: 7}.
     */
    public final String toJsonPayload() {
        List list = this.items;
        Map map = (Map) ListUtils.first(list);
        // Working on a copy leaves the stored savedArgs unchanged, so repeated calls do not pile
        // the seed key into it.
        Map linkedHashMap = new LinkedHashMap(this.savedArgs);
        Object obj = map.get("seed");
        // A missing seed, or one that is not a Number such as the string "7", adds nothing.
        Number number2 = obj instanceof Number ? (Number) obj : null;
        if (number2 != null) {
            linkedHashMap.put("_generationSeed", number2);
        }
        JsonAdapter jsonAdapter = (JsonAdapter) ImageEditPrompts.lazyStore.getValue();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("prompt", map.get("prompt"));
        pairs[1] = new Pair("imageUrls", this.imageUrls);
        pairs[2] = new Pair("savedArgs", linkedHashMap);
        return StringBuilderHelper.concat("__confirm_image:", jsonAdapter.toJson(MapUtils.mapOf(pairs)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustmentBatch)) {
            return false;
        }
        AdjustmentBatch loteDeAjuste = (AdjustmentBatch) obj;
        return this.items.equals(loteDeAjuste.items) && this.imageUrls.equals(loteDeAjuste.imageUrls) && this.savedArgs.equals(loteDeAjuste.savedArgs);
    }

    @Override
    public final int hashCode() {
        return this.savedArgs.hashCode() + android.gov.nist.javax.sip.clientauthutils.a_2.f(this.imageUrls, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LoteDeAjuste(items=" + this.items + ", imageUrls=" + this.imageUrls + ", savedArgs=" + this.savedArgs + ")";
    }
}
