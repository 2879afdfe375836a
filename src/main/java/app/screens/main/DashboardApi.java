package app.screens.main;

import app.albetro.feature.dashboard.DashboardCombined;

import kotlin.coroutines.Continuation;

import n8.t_2;

public interface DashboardApi {
    /**
     * Suspends; the DashboardCombined result comes back through the continuation, and range is
     * passed through as given.
     */
    @n8.f_2("api/dashboard/combined")
    Object getDashboardCombined(@t_2("range") String range, Continuation<? super DashboardCombined> continuation);
}
