/*
 * Declares the HTTP calls of the prospecting screen as a Retrofit interface. Each method maps to
 * one request whose verb and path come from its annotation: @Path arguments fill path segments,
 * @Query arguments become query parameters and @Body arguments become the request body. The calls
 * cover the universal company index, CNPJ and CPF lookups, DataSócio search and import, Instagram
 * discovery, place search and creating an empresa. The three import calls return kotlin.Unit, so
 * the caller gets no response body from them.
 */
package app.albetro.ui7;

import app.albetro.feature.prospecting.BrasilApiCompany;
import app.albetro.feature.prospecting.CpfSearchResponse;
import app.albetro.feature.prospecting.CreateEmpresaBody;
import app.albetro.feature.prospecting.CreatedEmpresa;
import app.albetro.feature.prospecting.DataSocioImportBody;
import app.albetro.feature.prospecting.DataSocioRiskScore;
import app.albetro.feature.prospecting.DataSocioSearchResponse;
import app.albetro.feature.prospecting.InstagramDiscoveryImportRequest;
import app.albetro.feature.prospecting.InstagramDiscoveryResponse;
import app.albetro.feature.prospecting.InstagramDiscoverySearchBody;
import app.albetro.feature.prospecting.PlacesSearchResponse;
import app.albetro.feature.prospecting.UniversalCompaniesResponse;
import app.albetro.feature.prospecting.UniversalSegment;

import java.util.List;

/**
 * Every method takes a trailing kotlin.coroutines.Continuation typed with its response and returns Object. The path
 * strings are relative, with no leading slash.
 */
public interface ProspectingApi {

    @retrofit2.http.POST("api/empresas")
    Object createEmpresa(@retrofit2.http.Body CreateEmpresaBody body, kotlin.coroutines.Continuation<? super CreatedEmpresa> continuation);

    /**
     * The cnpj value replaces {cnpj} in the path, URL-encoded by Retrofit, so it should hold
     * digits only.
     */
    @retrofit2.http.GET("api/b2b/cnpj/{cnpj}")
    Object getCnpjCompany(@retrofit2.http.Path("cnpj") String cnpj, kotlin.coroutines.Continuation<? super BrasilApiCompany> continuation);

    /**
     * Uses the same {cnpj} substitution as getCnpjCompany, under the DataSócio prefix.
     */
    @retrofit2.http.GET("api/datasocio/empresas/{cnpj}/risk")
    Object getDataSocioRisk(@retrofit2.http.Path("cnpj") String cnpj, kotlin.coroutines.Continuation<? super DataSocioRiskScore> continuation);

    @retrofit2.http.POST("api/datasocio/import")
    Object importDataSocio(@retrofit2.http.Body DataSocioImportBody dataSocioImportBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/instagram-discovery/import")
    Object importInstagramDiscovery(@retrofit2.http.Body InstagramDiscoveryImportRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The long id is turned into text for the path segment; for example, 42 gives
     * api/universal/companies/42/import.
     */
    @retrofit2.http.POST("api/universal/companies/{id}/import")
    Object importUniversalCompany(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/universal/segments")
    Object listUniversalSegments(kotlin.coroutines.Continuation<? super List<UniversalSegment>> continuation);

    @retrofit2.http.GET("api/universal/search-cpf")
    Object searchByCpf(@retrofit2.http.Query("cpf") String cpf, kotlin.coroutines.Continuation<? super CpfSearchResponse> continuation);

    @retrofit2.http.GET("api/datasocio/search")
    Object searchDataSocio(@retrofit2.http.Query("q") String query, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("uf") String uf, @retrofit2.http.Query("cidade") String city, @retrofit2.http.Query("situacao") String status, @retrofit2.http.Query("porte") String size, @retrofit2.http.Query("cnae") String cnae, kotlin.coroutines.Continuation<? super DataSocioSearchResponse> continuation);

    @retrofit2.http.POST("api/instagram-discovery/search")
    Object searchInstagramDiscovery(@retrofit2.http.Body InstagramDiscoverySearchBody body, kotlin.coroutines.Continuation<? super InstagramDiscoveryResponse> continuation);

    /**
     * limit is a primitive int, so it is always sent; query and location are sent as given.
     */
    @retrofit2.http.GET("api/places/search")
    Object searchPlaces(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("location") String location, @retrofit2.http.Query("limit") int limit, kotlin.coroutines.Continuation<? super PlacesSearchResponse> continuation);

    /**
     * This call pages by offset and limit, while searchDataSocio pages by page and limit. With a
     * limit of 20, the third page starts at offset 40.
     */
    @retrofit2.http.GET("api/universal/companies")
    Object searchUniversalCompanies(@retrofit2.http.Query("q") String query, @retrofit2.http.Query("segment") String segment, @retrofit2.http.Query("uf") String uf, @retrofit2.http.Query("city") String city, @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("limit") int limit, kotlin.coroutines.Continuation<? super UniversalCompaniesResponse> continuation);
}
