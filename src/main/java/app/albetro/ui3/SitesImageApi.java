package app.albetro.ui3;

/**
 * The sites' image API that ProviderFactory(9) builds for the gallery. No caller in the tree calls
 * a method on it yet, so it declares none.
 */
public interface SitesImageApi {
}
