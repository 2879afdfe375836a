package app.syteno;

import app.albetro.feature.syteno.SyteNoSession;
import app.albetro.feature.syteno.SyteNoSettings;
import app.albetro.feature.syteno.SyteNoSettingsPatch;
import app.albetro.feature.syteno.SyteNoStats;

import kotlin.coroutines.Continuation;

import java.util.List;

/** Endpoints da recuperação de carrinhos em `api/cart-recovery/*`. */
public interface SyteNoApi {

    @n8.f_2("api/cart-recovery/stats")
    Object getStats(Continuation<? super SyteNoStats> continuation);

    /**
     * Each call suspends and delivers its result through the continuation, so callers must run
     * inside a coroutine.
     */
    @n8.f_2("api/cart-recovery/sessions")
    Object listSessions(@n8.t_2("limit") int limit, @n8.t_2("status") String status, Continuation<? super List<SyteNoSession>> continuation);

    /**
     * The patch goes in as the annotated body, and the reply is read as a full
     * SyteNoSettings.
     */
    @n8.p_2("api/cart-recovery/settings")
    Object updateSettings(@n8.a_2 SyteNoSettingsPatch patch, Continuation<? super SyteNoSettings> continuation);
}
