/*
 * Builds one value per call, picked by kind: Moshi JSON adapters, a KitchenApi service from
 * ApiClient.criar, SimpleDateFormat instances, a route-to-MenuItem map gathered from
 * NavRegistry.sections, or results of C0.d_2.P. Kinds 0, 9, 19 and 20 instead call
 * SessionManager.refresh or clear, or CallConnectionManager.start or stop. Nothing is cached here,
 * so each invoke builds a new object or repeats its side effect. The MfaViewModel constructor
 * gives kind 0.
 */
package app.albetro.aprovacao;

import E7.c0_2;

import app.albetro.core.net.ApiClient;
import app.albetro.feature.chat.FotoDaConversa$Corpo;
import app.albetro.feature.chat.RespostaDoTemplate$Corpo;
import app.albetro.feature.team.ContagemDaFuncaoEmUso;

import app.calls.CallConnectionManager;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import dashboard.MenuItem;
import app.dashboard.ui.MenuSection;
import app.dashboard.ui.NavRegistry;

import app.kitchen.queue.KitchenApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.AppRouter;

import app.albetro.auth.SessionManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class LazyProviderFactory implements Function0 {
    // selects which value this provider creates
    public final int kind;

    /**
     * kind is not range-checked. Any value outside 0 to 20 falls to the default branch, which
     * builds the same UTC parser list as kind 17.
     */
    public LazyProviderFactory(int i) {
        this.kind = i;
    }

    /**
     * Always sets kind 0, so invoke on this instance calls SessionManager.refresh.
     */
    public LazyProviderFactory(MfaViewModel mfaViewModel) {
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 7, 9, 19 and 20 return this Unit. Every other kind returns the object it
        // builds.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    SessionManager instance = SessionManager.INSTANCE;
                    SessionManager.refresh();
                    return unit;
                }
            case 1:
                // Kinds 1 and 4 return the result of a_2.g() as is.
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 2:
                // Kinds 2, 12 and 14 ask the a_2.g() result for an adapter of Map<String, Object>,
                // built with Moshi's Types.newParameterizedType.
                return android.gov.nist.javax.sip.clientauthutils.a_2.g()
                        .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 3:
                // Kinds 3, 5 and 15 each build a new default Moshi on every call and return its
                // adapter for one body class.
                return new Moshi.Builder().build().adapter(FotoDaConversa$Corpo.class);
            case 4:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 5:
                return new Moshi.Builder().build().adapter(RespostaDoTemplate$Corpo.class);
            case 6:
                // Kinds 6, 10 and 11 pass "/chats", false or 3, each with C0.Y_2.e0, to C0.d_2.P
                // and return its result.
                return C0.d_2.P("/chats", C0.Y_2.e0);
            case 7:
                {
                    Set routes = AppRouter.routes;
                    return unit;
                }
            case 8:
                {
                    // index the items of all sections by their route
                    Iterable sections = NavRegistry.sections;
                    ArrayList list = new ArrayList<>();
                    for (MenuSection section : (Iterable<MenuSection>) sections) {
                        kotlin.collections.CollectionsKt.addAll(section.items, list);
                    }
                    // collectionSizeOrDefault returns the list's size, and mapCapacity raises it
                    // to leave room under the 0.75 load factor. For example, 30 items give 41,
                    // while 5 items give 7, which the floor below lifts to 16. An empty list gives
                    // capacity 16 and an empty map.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    int size = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(size);
                    for (Object item : list) {
                        // Items that share a route overwrite each other, so the later one in
                        // section order wins. LinkedHashMap still keeps that key at the position
                        // where it was first inserted.
                        map.put(((MenuItem) item).route, item);
                    }
                    return map;
                }
            case 9:
                {
                    SessionManager instance = SessionManager.INSTANCE;
                    SessionManager.clear();
                    return unit;
                }
            case 10:
                return C0.d_2.P(Boolean.FALSE, C0.Y_2.e0);
            case 11:
                return C0.d_2.P(3, C0.Y_2.e0);
            case 12:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g()
                        .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 13:
                return (KitchenApi) ApiClient.INSTANCE.criar(KitchenApi.class);
            case 14:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g()
                        .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 15:
                return new Moshi.Builder().build().adapter(ContagemDaFuncaoEmUso.class);
            case 16:
                {
                    // Kinds 16 and 18 each return a new pt-BR formatter with a two-digit day and
                    // month, a four-digit year and 24-hour time, in the device's default time
                    // zone.
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "BR"));
                    format.setTimeZone(TimeZone.getDefault());
                    return format;
                }
            case 17:
                {
                    // Kind 17 and the default branch return a new list of four parsers, in pattern
                    // order: fractional seconds with an offset, an offset only, fractional seconds
                    // with a literal Z, and a literal Z alone. XXX reads offsets such as +03:00,
                    // while the quoted Z matches only the letter.
                    Iterable patterns = e7.q_2.h(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"});
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(patterns, 10));
                    for (String pattern : (Iterable<String>) patterns) {
                        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                        // A quoted 'Z' carries no zone, so this UTC setting is what makes the last
                        // two patterns read the time as UTC rather than in the device's zone.
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Lenient parsing rolls out-of-range fields over instead of failing. For
                        // example, a minute value of 75 becomes the next hour plus 15 minutes.
                        format.setLenient(true);
                        list.add(format);
                    }
                    return list;
                }
            case 18:
                {
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "BR"));
                    format.setTimeZone(TimeZone.getDefault());
                    return format;
                }
            case 19:
                {
                    c0_2 state = CallConnectionManager.state;
                    // Kinds 19 and 20 start and stop CallConnectionManager.
                    CallConnectionManager.start();
                    return unit;
                }
            case 20:
                {
                    c0_2 state = CallConnectionManager.state;
                    CallConnectionManager.stop();
                    return unit;
                }
            default:
                {
                    // Same as kind 17. Any list change must be made in both places to keep them
                    // alike.
                    Iterable patterns = e7.q_2.h(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"});
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(patterns, 10));
                    for (String pattern : (Iterable<String>) patterns) {
                        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        format.setLenient(true);
                        list.add(format);
                    }
                    return list;
                }
        }
    }
}
