package app.syteno;

import app.albetro.feature.syteno.SyteNoSession;
import app.albetro.feature.syteno.SyteNoSettings;
import app.albetro.feature.syteno.SyteNoSettingsPatch;
import app.albetro.feature.syteno.SyteNoStats;

import kotlin.coroutines.Continuation;

import java.util.List;

/** Endpoints da recuperação de carrinhos em `api/cart-recovery/*`. */
public interface SyteNoApi {

    @retrofit2.http.GET("api/cart-recovery/stats")
    Object getStats(Continuation<? super SyteNoStats> continuation);

    /**
     * Each call suspends and delivers its result through the continuation, so callers must run
     * inside a coroutine.
     */
    @retrofit2.http.GET("api/cart-recovery/sessions")
    Object listSessions(@retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("status") String status, Continuation<? super List<SyteNoSession>> continuation);

    /**
     * The patch goes in as the annotated body, and the reply is read as a full
     * SyteNoSettings.
     */
    @retrofit2.http.PUT("api/cart-recovery/settings")
    Object updateSettings(@retrofit2.http.Body SyteNoSettingsPatch patch, Continuation<? super SyteNoSettings> continuation);
}
