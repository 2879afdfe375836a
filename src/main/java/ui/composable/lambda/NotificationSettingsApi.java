package ui.composable.lambda;

import app.albetro.feature.logisticsnotifications.BusinessHoursSettings;
import app.albetro.feature.logisticsnotifications.EcommercePlatformInfo;
import app.albetro.feature.logisticsnotifications.EcommerceStoreSettings;

import java.util.List;
import java.util.Map;

/**
 * The business-hours and carrier-notification paths are each used by two methods. Only the
 * annotation tells the reading method from the writing one.
 */
public interface NotificationSettingsApi {

    @n8.f_2("api/settings/business-hours")
    Object getBusinessHours(i7.d_2<? super BusinessHoursSettings> continuation);

    @n8.n_2("api/settings/business-hours")
    Object saveBusinessHours(@n8.a_2 BusinessHoursSettings businessHoursSettings, i7.d_2<? super d7.B_2> continuation);

    @n8.f_2("api/ecommerce/carrier-notifications")
    Object getCarrierNotifications(i7.d_2<? super Map<String, Object>> continuation);

    @n8.p_2("api/ecommerce/carrier-notifications")
    Object updateCarrierNotifications(@n8.a_2 Map<String, Object> carrierNotifications, i7.d_2<? super d7.B_2> continuation);

    @n8.f_2("api/ecommerce/platforms")
    Object getEcommercePlatforms(i7.d_2<? super List<EcommercePlatformInfo>> continuation);

    /**
     * The only method whose result is wrapped in l8.M_2; every other getter returns its type bare.
     */
    @n8.f_2("api/ecommerce/{platform}/settings")
    Object getEcommerceStoreSettings(@n8.s_2("platform") String platform, i7.d_2<? super l8.M_2<EcommerceStoreSettings>> continuation);
}
