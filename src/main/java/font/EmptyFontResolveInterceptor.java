/*
 * Interceptor that keeps the interface default, returning each weight unchanged.
 */
package font;

public final class EmptyFontResolveInterceptor implements FontResolveInterceptor {
}
