/*
 * Declares Retrofit endpoints in three path groups. api/meta-ads covers the action queue, funnel,
 * campaign intelligence, active ads and Meta campaign changes; api/google-ads covers UTM coverage,
 * protections and campaign status; api/ads covers decisions and autopilot. Reads are GETs, and
 * writes are POSTs except the PATCH for a Meta campaign. Every write other than autopilot apply,
 * decision approval and decision refusal decodes a MarketingFilaResposta.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.AutopilotApplyBody;
import app.albetro.feature.marketing.AutopilotApplyResposta;
import app.albetro.feature.marketing.CampaignIntelligenceResponse;
import app.albetro.feature.marketing.GoogleStatusBody;
import app.albetro.feature.marketing.GoogleUtmFixBody;
import app.albetro.feature.marketing.MarketingActionQueueResponse;
import app.albetro.feature.marketing.MarketingActiveAdsResponse;
import app.albetro.feature.marketing.MarketingFilaResposta;
import app.albetro.feature.marketing.MarketingFunnel;
import app.albetro.feature.marketing.MetaCampaignPatchBody;
import app.albetro.feature.marketing.ProtecaoGoogleBody;
import app.albetro.feature.marketing.RespostaDasDecisoes;
import app.albetro.feature.marketing.RespostaDoGestoNaDecisao;
import app.albetro.feature.marketing.UtmFixBody;

/**
 * Each call returns Object and names its result type only in the kotlin.coroutines.Continuation type argument of its last
 * parameter.
 */
public interface MarketingAdsApi {
   /**
    * Both values go out as query parameters. Retrofit omits a null refresh, while days, being an
    * int, is always sent.
    */
   @retrofit2.http.GET("api/meta-ads/action-queue")
   Object getActionQueue(@retrofit2.http.Query("days") int days, @retrofit2.http.Query("refresh") String refresh, kotlin.coroutines.Continuation<? super MarketingActionQueueResponse> continuation);

   @retrofit2.http.POST("api/ads/autopilot-apply")
   Object runAutopilotApply(@retrofit2.http.Body AutopilotApplyBody body, kotlin.coroutines.Continuation<? super AutopilotApplyResposta> continuation);

   /**
    * Takes no arguments, so the request is just the fixed path.
    */
   @retrofit2.http.GET("api/meta-ads/campaign-intelligence")
   Object getCampaignIntelligence(kotlin.coroutines.Continuation<? super CampaignIntelligenceResponse> continuation);

   @retrofit2.http.GET("api/ads/decisoes")
   Object getDecisions(kotlin.coroutines.Continuation<? super RespostaDasDecisoes> continuation);

   /**
    * days is a primitive int, so every funnel request carries it, including 0.
    */
   @retrofit2.http.GET("api/meta-ads/funnel")
   Object getFunnel(@retrofit2.http.Query("days") int days, kotlin.coroutines.Continuation<? super MarketingFunnel> continuation);

   /**
    * Approve and refuse differ only in the last path segment, and both decode
    * RespostaDoGestoNaDecisao.
    */
   @retrofit2.http.POST("api/ads/decisoes/{id}/aprovar")
   Object approveDecision(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super RespostaDoGestoNaDecisao> continuation);

   @retrofit2.http.POST("api/ads/decisoes/{id}/recusar")
   Object rejectDecision(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super RespostaDoGestoNaDecisao> continuation);

   /**
    * Meta and Google UTM fixes use separate body types and paths but decode the same
    * MarketingFilaResposta.
    */
   @retrofit2.http.POST("api/meta-ads/utm-fix")
   Object fixMetaUtm(@retrofit2.http.Body UtmFixBody body, kotlin.coroutines.Continuation<? super MarketingFilaResposta> continuation);

   @retrofit2.http.POST("api/google-ads/utm-coverage/fix")
   Object fixGoogleUtmCoverage(@retrofit2.http.Body GoogleUtmFixBody body, kotlin.coroutines.Continuation<? super MarketingFilaResposta> continuation);

   /**
    * Campaign ids are Strings here and in the other Meta and Google campaign calls, unlike the
    * long decision ids. Retrofit URL-encodes them into the path.
    */
   @retrofit2.http.POST("api/meta-ads/campaigns/{id}/activate-chain")
   Object activateCampaignChain(@retrofit2.http.Path("id") String id, kotlin.coroutines.Continuation<? super MarketingFilaResposta> continuation);

   /**
    * Uses PATCH rather than POST, as updateAssetStatus in AiImagesApi also does.
    */
   @retrofit2.http.PATCH("api/meta-ads/campaigns/{id}")
   Object updateMetaCampaign(@retrofit2.http.Path("id") String id, @retrofit2.http.Body MetaCampaignPatchBody body, kotlin.coroutines.Continuation<? super MarketingFilaResposta> continuation);

   /**
    * Sends only a body and no path id, so the target of the protection must be carried inside
    * ProtecaoGoogleBody.
    */
   @retrofit2.http.POST("api/google-ads/protecoes/aplicar")
   Object applyGoogleProtection(@retrofit2.http.Body ProtecaoGoogleBody body, kotlin.coroutines.Continuation<? super MarketingFilaResposta> continuation);

   @retrofit2.http.GET("api/meta-ads/active-ads")
   Object getActiveAds(kotlin.coroutines.Continuation<? super MarketingActiveAdsResponse> continuation);

   /**
    * Google status changes use POST with a GoogleStatusBody, unlike the Meta campaign update
    * above.
    */
   @retrofit2.http.POST("api/google-ads/campaigns/{id}/status")
   Object updateGoogleCampaignStatus(@retrofit2.http.Path("id") String id, @retrofit2.http.Body GoogleStatusBody body, kotlin.coroutines.Continuation<? super MarketingFilaResposta> continuation);
}
