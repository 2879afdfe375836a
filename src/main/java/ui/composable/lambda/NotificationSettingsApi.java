/*
 * Declares Retrofit endpoints for business-hours settings, carrier notification settings, the list
 * of e-commerce platforms and one platform's store settings. Each method ends with a
 * kotlin.coroutines.Continuation and returns Object, the Java form of a Kotlin suspend function,
 * so Kotlin callers use them from coroutines and receive the type named in the continuation.
 */
package ui.composable.lambda;

import app.albetro.feature.logisticsnotifications.BusinessHoursSettings;
import app.albetro.feature.logisticsnotifications.EcommercePlatformInfo;
import app.albetro.feature.logisticsnotifications.EcommerceStoreSettings;

import java.util.List;
import java.util.Map;

public interface NotificationSettingsApi {

    @retrofit2.http.GET("api/settings/business-hours")
    Object getBusinessHours(kotlin.coroutines.Continuation<? super BusinessHoursSettings> continuation);

    /**
     * Same path as the getter but sent with PATCH; the result is kotlin.Unit, so the caller gets
     * no value back.
     */
    @retrofit2.http.PATCH("api/settings/business-hours")
    Object saveBusinessHours(@retrofit2.http.Body BusinessHoursSettings businessHoursSettings, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/ecommerce/carrier-notifications")
    Object getCarrierNotifications(kotlin.coroutines.Continuation<? super Map<String, Object>> continuation);

    /**
     * Carrier settings travel as an untyped Map in both directions, so keys and value types are
     * not checked at compile time; this call uses PUT, not PATCH.
     */
    @retrofit2.http.PUT("api/ecommerce/carrier-notifications")
    Object updateCarrierNotifications(@retrofit2.http.Body Map<String, Object> carrierNotifications, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/ecommerce/platforms")
    Object getEcommercePlatforms(kotlin.coroutines.Continuation<? super List<EcommercePlatformInfo>> continuation);

    /**
     * The only method whose result is wrapped in retrofit2.Response; every other getter returns its type bare.
     */
    @retrofit2.http.GET("api/ecommerce/{platform}/settings")
    Object getEcommerceStoreSettings(@retrofit2.http.Path("platform") String platform, kotlin.coroutines.Continuation<? super retrofit2.Response<EcommerceStoreSettings>> continuation);
}
