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

/**
 * Each method takes a Continuation and returns Object, following the Kotlin suspend convention.
 * The result is either the type named in the Continuation or a suspension marker.
 */
public interface FenvaLinApi {
    /**
     * This has the same path as listPutawayPresets; only the HTTP method tells applying apart from
     * listing.
     */
    @POST(value="api/wms/putaway-rules/presets")
    public abstract Object applyPreset(@Body ApplyPresetBody applyPresetBody0, Continuation<? super FenvaLinPresetResult> continuation1);

    /**
     * The int argument replaces {id} in the path.
     */
    @DELETE(value="api/wms/putaway-rules/{id}")
    public abstract Object deletePutawayRule(@Path(value="id") int i0, Continuation<? super Unit> continuation1);

    @GET(value="api/wms/putaway-rules/presets")
    public abstract Object listPutawayPresets(Continuation<? super List<FenvaLinPreset>> continuation0);

    @GET(value="api/wms/putaway-rules")
    public abstract Object listPutawayRules(Continuation<? super List<FenvaLinRule>> continuation0);

    @GET(value="api/wms/warehouses")
    public abstract Object listWarehouses(Continuation<? super List<WmsWarehouse>> continuation0);

    @POST(value="api/wms/suggest-location")
    public abstract Object suggestLocation(@Body SuggestLocationBody suggestLocationBody0, Continuation<? super FenvaLinSuggestion> continuation1);
}
