/*
 * Declares one Retrofit suspend GET that sends productName as a query parameter and returns the
 * response as RespostaDasCenasDeVideo.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.RespostaDasCenasDeVideo;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoPromptApi {
    @GET("api/ai/video-prompts")
    Object generateVideoPrompts(@Query("productName") String productName, Continuation<? super RespostaDasCenasDeVideo> continuation);
}
