/*
 * Builds the object graph behind fingerprint authentication from one Context, and checks whether
 * the device reports fingerprint hardware. build creates a FingerprintComponent, wraps modules and
 * factories in Providers via Providers.provide, and chains them so later pieces receive earlier
 * ones. The context module feeds the callback and service providers, those feed the body builder,
 * and all of them feed the request builder, session factory and authenticator that together make
 * rootProvider. FingerprintComponentHolder creates one instance with an application context.
 */
package fingerprint;

import auth.FingerprintAuthenticator;
import auth.RequestBuilder;
import threads.ThreadModule;
import modules.ContextModule;
import builders.MultipartBodyBuilder;
import callbacks.CallbackTask;
import factories.ProviderFactory;
import component.CoreModule;
import component.FingerprintComponent;
import inject.Provider;
import services.ServiceFactory;
import services.ServiceModule;
import providers.Providers;
import sessions.FingerprintSessionFactory;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintComponentFactory {
   public Context context;

   public FingerprintComponentFactory(Context context) {
      this.context = context;
   }

   public static FingerprintManager getFingerprintManager(Context context) {
      // Returns null when the package manager does not list the fingerprint feature, so callers
      // must check for null before using the manager.
      return context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")
            ? context.getSystemService(FingerprintManager.class) : null;
   }

   public FingerprintComponent build() {
      Context context = this.context;
      // The no-argument constructor leaves context null, so build throws here unless the field has
      // been assigned first.
      if (context == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      FingerprintComponent component = new FingerprintComponent();
      component.coreProvider = Providers.provide(CoreModule.INSTANCE);
      ContextModule contextModule = new ContextModule(1, context);
      component.contextModule = contextModule;
      CallbackTask callbackTask = new CallbackTask(28, contextModule);
      component.callbackProvider = Providers.provide(new ProviderFactory(contextModule, 6, callbackTask));
      // The same ContextModule is read back here and again as sessionContext, so every module
      // built below shares one context.
      ContextModule serviceContext = component.contextModule;
      component.serviceModule = new ServiceModule(4, serviceContext);
      Provider serviceFactoryProvider = Providers.provide(new ServiceFactory(3, serviceContext));
      ServiceModule serviceModule = component.serviceModule;
      // serviceProvider is created once and passed to every service slot below. That includes both
      // service fields of the request builder and three arguments each of the session factory and
      // the authenticator, so they all share this one instance.
      Provider serviceProvider = Providers.provide(new ProviderFactory(serviceModule, 10, serviceFactoryProvider));
      component.serviceProvider = serviceProvider;
      ThreadModule threadModule = new ThreadModule(12);
      ContextModule sessionContext = component.contextModule;
      MultipartBodyBuilder bodyBuilder = new MultipartBodyBuilder(sessionContext, serviceProvider, threadModule, 25);
      Provider coreProvider = component.coreProvider;
      Provider callbackProvider = component.callbackProvider;
      RequestBuilder requestBuilder = new RequestBuilder();
      requestBuilder.coreProvider = coreProvider;
      requestBuilder.callbackProvider = callbackProvider;
      requestBuilder.bodyBuilder = bodyBuilder;
      requestBuilder.serviceProvider = serviceProvider;
      requestBuilder.auxiliaryServiceProvider = serviceProvider;
      FingerprintSessionFactory sessionFactory = new FingerprintSessionFactory(sessionContext, callbackProvider, serviceProvider, bodyBuilder, coreProvider, serviceProvider, serviceProvider);
      FingerprintAuthenticator authenticator = new FingerprintAuthenticator(coreProvider, serviceProvider, bodyBuilder, serviceProvider);
      component.rootProvider = Providers.provide(new MultipartBodyBuilder(requestBuilder, sessionFactory, authenticator, 21));
      return component;
   }

   public FingerprintComponentFactory() {
   }
}
