/*
 * Resolves fonts by passing the requested weight through the interceptor and then loading through
 * a cache shared with other repositories. loadFont checks the cache under its lock and loads
 * outside it. A result is stored only when it is cacheable and no entry exists yet.
 */
package font;

import app.albetro.bridge.CoroutineLauncher;
import app.async.FormFieldChangeHandler;
import app.async.PipelineViewModel;
import app.collection.KeyValueCache;
import app.coroutines.EmptyContext;
import app.dispatch.DispatchDefaults;
import app.registry.ViewRegistry;
import app.typeface.TypefaceSource;

public final class FontRepository implements FontLoader {
    public final FontResolveInterceptor interceptor;
    public final TypefaceSource context;
    public final ViewRegistry cache;
    public final FontScopeHolder scope;
    public final android.javax.sip.o_2 dispatcher;

    /**
     * Stores the typeface source, the interceptor, the shared cache, a new FontScopeHolder and a
     * new dispatcher in its fields. Fonts are actually loaded later, in loadFont.
     */
    public FontRepository(TypefaceSource context, AndroidFontResolveInterceptor fontResolveInterceptor) {
        ViewRegistry sharedCache = FontCache.sharedCache;
        Object obj = FontScopeHolder.exceptionHandler;
        ViewRegistry sharedCache2 = FontCache.sharedCache;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        FontScopeHolder scopeHolder = new FontScopeHolder();
        FormFieldChangeHandler formFieldChangeHandler = DispatchDefaults.HANDLER;
        // The context combines the shared exception handler, the dispatch handler, an empty
        // context and a PipelineViewModel with null.
        CoroutineLauncher.createScope(FontScopeHolder.exceptionHandler.plus(formFieldChangeHandler).plus(emptyContext).plus(new PipelineViewModel(null)));
        android.javax.sip.o_2 newDispatcher = new android.javax.sip.o_2(2);
        this.context = context;
        this.interceptor = fontResolveInterceptor;
        this.cache = sharedCache;
        this.scope = scopeHolder;
        this.dispatcher = newDispatcher;
        new FontWatcher(0, this);
    }

    public final FontResult loadFont(FontRequest fontRequest) {
        ViewRegistry viewRegistry = this.cache;
        FontLoadAction fontLoadAction = new FontLoadAction(this, 0, fontRequest);
        FontResult fontResult;
        // A cacheable hit returns at once. A non-cacheable entry is removed, so this call loads a
        // fresh result instead.
        synchronized (viewRegistry.lock) {
            fontResult = (FontResult) ((KeyValueCache) viewRegistry.cache).get(fontRequest);
            if (fontResult != null) {
                if (fontResult.cacheable) {
                    return fontResult;
                }
                ((KeyValueCache) viewRegistry.cache).remove(fontRequest);
            }
        }
        // The load runs outside the lock so other threads can use the cache meanwhile. Any
        // Exception is wrapped in an IllegalStateException with the original as cause.
        try {
            fontResult = (FontResult) fontLoadAction.invoke(new FontLoadAction(viewRegistry, 1, fontRequest));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (viewRegistry.lock) {
            // If another thread stored a result while this one loaded, that entry is kept, but
            // this call still returns its own result.
            if (((KeyValueCache) viewRegistry.cache).get(fontRequest) == null && fontResult.cacheable) {
                ((KeyValueCache) viewRegistry.cache).put(fontRequest, fontResult);
            }
        }
        return fontResult;
    }

    public final FontResult resolveFont(FontFamilies fontFamilies, FontWeight fontWeight, int i, int i2) {
        FontResolveInterceptor fontResolveInterceptor = this.interceptor;
        // getClass forces a NullPointerException at this point if the interceptor is null.
        fontResolveInterceptor.getClass();
        // The two ints are passed through unchanged, and the request is keyed on the intercepted
        // weight rather than the given one.
        return loadFont(new FontRequest(fontFamilies, fontResolveInterceptor.intercept(fontWeight), i, i2, null));
    }

}
