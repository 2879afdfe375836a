/*
 * Builds one dependency, or runs one session side effect, per index. It covers API proxies from
 * ApiClient, lists of ISO-8601 date formats, HTTP client settings, JSON adapters, state holders
 * made by d_2.P, and a map from menu routes to menu items. Several indexes repeat the same body,
 * and the side-effect branches return the shared f7.B_2.a value. Each invoke creates fresh
 * objects, so callers that want a single instance must keep the first result themselves.
 */
package app.albetro.callbacks;

import app.albetro.core.net.ApiClient;
import app.albetro.feature.chat.FotoDaConversa$Corpo;
import app.albetro.feature.chat.RespostaDoTemplate$Corpo;
import app.albetro.feature.team.ContagemDaFuncaoEmUso;
import app.albetro.auth.SessionManager;
import app.biometric.DeviceApprovalApi;
import app.menu.MenuItem;
import app.menu.MenuSection;
import app.menu.NavigationConfig;
import registration.RegistrationModule;
import shell.AppShell;
import app.albetro.telefonia.TelephonyClient;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

// Fábricas de dependências, escolhidas pelo índice
public final class DependencyFactory implements t7.a_2 {
    public final int index;

    /**
     * Only the index is stored, and invoke's behaviour depends on nothing else.
     */
    public DependencyFactory(RegistrationModule module, int index) {
        this.index = index;
    }

    public DependencyFactory(int index) {
        this.index = index;
    }

    @Override public Object invoke() {
        f7.B_2 result = f7.B_2.a;
        switch (index) {
            case 0:
                // Indexes 4 to 6 do the same for DeviceApprovalApi. Every call asks
                // ApiClient.criar again rather than reusing a previous proxy.
                return (RequisicaoApi) ApiClient.INSTANCE.criar(RequisicaoApi.class);
            case 1:
                {
                    // Formatos ISO-8601 aceitos, sempre em UTC
                    Iterable patterns = g7.n_2.j(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"});
                    // collectionSizeOrDefault gives the pattern count when the Iterable is a
                    // Collection, 4 here, and falls back to 10 otherwise.
                    ArrayList formats = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(patterns, 10));
                    for (String pattern : (Iterable<String>) patterns) {
                        // Locale.US keeps digits and symbols fixed whatever the device language
                        // is. For the two patterns with a literal 'Z', no zone is parsed from the
                        // text, so the UTC zone set next decides the instant.
                        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Lenient parsing lets out-of-range fields roll over instead of failing; a
                        // day 32 becomes the first of the next month.
                        format.setLenient(true);
                        formats.add(format);
                    }
                    return formats;
                }
            case 2:
                {
                    // Sets three durations in seconds, 20, 30 and 30 in that order, and clears
                    // field f before building.
                    V7.A_2 builder = new V7.A_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.a(20L, unit);
                    builder.b(30L, unit);
                    builder.c(30L, unit);
                    builder.f = false;
                    return new V7.B_2(builder);
                }
            case 3:
                {
                    // Mesmo cliente, com tempos menores
                    V7.A_2 builder = ((V7.B_2) TelephonyClient.defaultSigner.getValue()).a();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.a(4L, unit);
                    builder.b(5L, unit);
                    builder.c(5L, unit);
                    // OkHttp's checkDuration turns 7 seconds into 7000 ms and throws
                    // IllegalArgumentException for a negative value or one too large for an int of
                    // milliseconds.
                    builder.v = okhttp3.internal.Util.checkDuration("timeout", 7L, unit);
                    return new V7.B_2(builder);
                }
            case 4:
                return (DeviceApprovalApi) ApiClient.INSTANCE.criar(DeviceApprovalApi.class);
            case 5:
                return (DeviceApprovalApi) ApiClient.INSTANCE.criar(DeviceApprovalApi.class);
            case 6:
                return (DeviceApprovalApi) ApiClient.INSTANCE.criar(DeviceApprovalApi.class);
            case 7:
                // Indexes 12 and 15 return the same call.
                return android.gov.nist.javax.sip.address.a_2.g();
            case 8:
                {
                    SessionManager instance = SessionManager.INSTANCE;
                    // Index 11 repeats this reload.
                    SessionManager.reload();
                    return result;
                }
            case 9:
                // The state is set to null before clearSession runs, so observers see the empty
                // state first. Index 21 clears the session without touching the state.
                SessionManager.state.setValue(null);
                SessionManager.clearSession();
                return result;
            case 10:
                SessionManager.state.setValue(null);
                SessionManager.clearSession();
                return result;
            case 11:
                {
                    SessionManager instance = SessionManager.INSTANCE;
                    SessionManager.reload();
                    return result;
                }
            case 12:
                return android.gov.nist.javax.sip.address.a_2.g();
            case 13:
                // Adapter for Map<String, Object> built with Moshi's Types; indexes 17, 22 and 25
                // build the same one.
                return android.gov.nist.javax.sip.address.a_2.g()
                        .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 14:
                // A new Moshi instance is built on each call, so adapters are not shared between
                // calls; indexes 16 and 26 follow the same pattern.
                return new Moshi.Builder().build().adapter(FotoDaConversa$Corpo.class);
            case 15:
                return android.gov.nist.javax.sip.address.a_2.g();
            case 16:
                return new Moshi.Builder().build().adapter(RespostaDoTemplate$Corpo.class);
            case 17:
                return android.gov.nist.javax.sip.address.a_2.g()
                        .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 18:
                return C0.d_2.P("/chats", C0.Y_2.e0);
            case 19:
                {
                    Set routes = AppShell.routes;
                    return result;
                }
            case 20:
                {
                    // Itens de todas as seções, indexados pela rota
                    Iterable sections = NavigationConfig.sections;
                    ArrayList items = new ArrayList<>();
                    for (MenuSection section : (Iterable<MenuSection>) sections) {
                        kotlin.collections.CollectionsKt.addAll(section.items, items);
                    }
                    // Kotlin's mapCapacity sizes the map so the items fit without a resize, with a
                    // floor of 16. For example, 10 items give 14, raised to 16, and 30 items give
                    // 41.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    int size = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(size);
                    for (Object o : items) {
                        Object item;
                        Object value = item = o;
                        // Routes are used as keys. When two items share a route, the later item
                        // replaces the value, and the key keeps the position of its first
                        // insertion in the LinkedHashMap.
                        map.put(((MenuItem) item).route, value);
                    }
                    return map;
                }
            case 21:
                {
                    SessionManager instance = SessionManager.INSTANCE;
                    SessionManager.clearSession();
                    return result;
                }
            case 22:
                return android.gov.nist.javax.sip.address.a_2.g()
                        .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 23:
                return C0.d_2.P(Boolean.FALSE, C0.Y_2.e0);
            case 24:
                return C0.d_2.P(3, C0.Y_2.e0);
            case 25:
                return android.gov.nist.javax.sip.address.a_2.g()
                        .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 26:
                return new Moshi.Builder().build().adapter(ContagemDaFuncaoEmUso.class);
            case 27:
                {
                    // TimeZone.getDefault is read when this branch runs. A later change to the
                    // default zone does not affect the returned format. The default branch builds
                    // the same format.
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "BR"));
                    format.setTimeZone(TimeZone.getDefault());
                    return format;
                }
            case 28:
                {
                    // Same list of four lenient UTC formats as index 1.
                    Iterable patterns = g7.n_2.j(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"});
                    ArrayList formats = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(patterns, 10));
                    for (String pattern : (Iterable<String>) patterns) {
                        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        format.setLenient(true);
                        formats.add(format);
                    }
                    return formats;
                }
            default:
                {
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "BR"));
                    format.setTimeZone(TimeZone.getDefault());
                    return format;
                }
        }
    }
}
