/*
 * Declares the HTTP calls the putaway screens make, as Retrofit suspend functions. Each method
 * takes its Continuation last and returns Object, which holds either the value or the coroutine
 * suspension marker. Paths are relative to the client's base URL, and Retrofit converts the
 * request bodies and responses.
 */
package app.fenvalin.ui;

import app.albetro.feature.fenvalin.ApplyPresetBody;
import app.albetro.feature.fenvalin.SuggestLocationBody;
import app.albetro.feature.fenvalin.FenvaLinPreset;
import app.albetro.feature.fenvalin.FenvaLinPresetResult;
import app.albetro.feature.fenvalin.FenvaLinRule;
import app.albetro.feature.fenvalin.FenvaLinSuggestion;
import app.albetro.feature.fenvalin.WmsWarehouse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.Unit;

import java.util.List;

public interface FenvaLinApi {
    /**
     * Shares its path with listPutawayPresets, so only the HTTP method separates applying a preset
     * from listing them.
     */
    @POST(value="api/wms/putaway-rules/presets")
    public abstract Object applyPreset(@Body ApplyPresetBody applyPresetBody, Continuation<? super FenvaLinPresetResult> continuation);

    /**
     * The int id is substituted into {id}, so a rule id of 42 calls api/wms/putaway-rules/42.
     */
    @DELETE(value="api/wms/putaway-rules/{id}")
    public abstract Object deletePutawayRule(@Path(value="id") int id, Continuation<? super Unit> continuation);

    @GET(value="api/wms/putaway-rules/presets")
    public abstract Object listPutawayPresets(Continuation<? super List<FenvaLinPreset>> continuation);

    @GET(value="api/wms/putaway-rules")
    public abstract Object listPutawayRules(Continuation<? super List<FenvaLinRule>> continuation);

    @GET(value="api/wms/warehouses")
    public abstract Object listWarehouses(Continuation<? super List<WmsWarehouse>> continuation);

    @POST(value="api/wms/suggest-location")
    public abstract Object suggestLocation(@Body SuggestLocationBody suggestLocationBody, Continuation<? super FenvaLinSuggestion> continuation);
}
