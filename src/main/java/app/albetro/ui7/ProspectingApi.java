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
 * Every method takes a trailing i7.d_2 typed with its response and returns Object. The path
 * strings are relative, with no leading slash.
 */
public interface ProspectingApi {

    @n8.o_2("api/empresas")
    Object createEmpresa(@n8.a_2 CreateEmpresaBody body, i7.d_2<? super CreatedEmpresa> continuation);

    @n8.f_2("api/b2b/cnpj/{cnpj}")
    Object getCnpjCompany(@n8.s_2("cnpj") String cnpj, i7.d_2<? super BrasilApiCompany> continuation);

    @n8.f_2("api/datasocio/empresas/{cnpj}/risk")
    Object getDataSocioRisk(@n8.s_2("cnpj") String cnpj, i7.d_2<? super DataSocioRiskScore> continuation);

    @n8.o_2("api/datasocio/import")
    Object importDataSocio(@n8.a_2 DataSocioImportBody dataSocioImportBody, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/instagram-discovery/import")
    Object importInstagramDiscovery(@n8.a_2 InstagramDiscoveryImportRequest request, i7.d_2<? super d7.B_2> continuation);

    /**
     * The universal id is a long placed in the path, unlike the String cnpj keys.
     */
    @n8.o_2("api/universal/companies/{id}/import")
    Object importUniversalCompany(@n8.s_2("id") long id, i7.d_2<? super d7.B_2> continuation);

    @n8.f_2("api/universal/segments")
    Object listUniversalSegments(i7.d_2<? super List<UniversalSegment>> continuation);

    /**
     * The CPF goes as the query parameter cpf, not into the path as the cnpj does.
     */
    @n8.f_2("api/universal/search-cpf")
    Object searchByCpf(@n8.t_2("cpf") String cpf, i7.d_2<? super CpfSearchResponse> continuation);

    /**
     * DataSocio search pages by page number and limit, while searchUniversalCompanies pages by
     * offset, so the two paging schemes are not interchangeable.
     */
    @n8.f_2("api/datasocio/search")
    Object searchDataSocio(@n8.t_2("q") String query, @n8.t_2("page") int page, @n8.t_2("limit") int limit, @n8.t_2("uf") String uf, @n8.t_2("cidade") String city, @n8.t_2("situacao") String status, @n8.t_2("porte") String size, @n8.t_2("cnae") String cnae, i7.d_2<? super DataSocioSearchResponse> continuation);

    /**
     * Instagram discovery search sends its filters as a body, not as query parameters like the
     * other searches.
     */
    @n8.o_2("api/instagram-discovery/search")
    Object searchInstagramDiscovery(@n8.a_2 InstagramDiscoverySearchBody body, i7.d_2<? super InstagramDiscoveryResponse> continuation);

    @n8.f_2("api/places/search")
    Object searchPlaces(@n8.t_2("query") String query, @n8.t_2("location") String location, @n8.t_2("limit") int limit, i7.d_2<? super PlacesSearchResponse> continuation);

    @n8.f_2("api/universal/companies")
    Object searchUniversalCompanies(@n8.t_2("q") String query, @n8.t_2("segment") String segment, @n8.t_2("uf") String uf, @n8.t_2("city") String city, @n8.t_2("offset") int offset, @n8.t_2("limit") int limit, i7.d_2<? super UniversalCompaniesResponse> continuation);
}
