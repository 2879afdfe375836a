/*
 * Declares one suspending Retrofit GET on api/dashboard/combined that sends the range string as
 * the range query parameter and yields a DashboardCombined.
 */
package app.screens.main;

import app.albetro.feature.dashboard.DashboardCombined;

import kotlin.coroutines.Continuation;

import retrofit2.http.Query;

public interface DashboardApi {
    @retrofit2.http.GET("api/dashboard/combined")
    Object getDashboardCombined(@Query("range") String range, Continuation<? super DashboardCombined> continuation);
}
