package app.albetro.core.net;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Auth endpoints, with paths relative to the client's base URL. Each call delivers its result
 * through the Continuation argument instead of blocking.
 */
public interface AuthApi {
	@POST("api/auth/login")
	Object login(@Body LoginRequest request, Continuation<? super LoginResponse> continuation);

	/**
	 * Logout yields the Response wrapper with a Unit body, so callers only get the status and
	 * headers, not parsed data.
	 */
	@POST("api/auth/logout")
	Object logout(Continuation<? super Response<Unit>> continuation);

	@GET("api/auth/user")
	Object currentUser(Continuation<? super AuthUser> continuation);

	@POST("api/auth/verify-email")
	Object verificarEmail(@Body CodigoDeConfirmacao codigoDeConfirmacao, Continuation<? super EmailVerificado> continuation);

	@POST("api/auth/resend-verification")
	Object reenviarConfirmacao(Continuation<? super ReenvioDeConfirmacao> continuation);

	@POST("api/auth/forgot-password")
	Object pedirNovaSenhaPorEmail(@Body NovaSenhaPorEmail requisicao, Continuation<? super NovaSenhaPedida> continuation);

	/**
	 * This shares the forgot-password path with the email variant. Only the body type differs, and
	 * both return NovaSenhaPedida.
	 */
	@POST("api/auth/forgot-password")
	Object pedirNovaSenhaPorUsuario(@Body NovaSenhaPorUsuario nomeDeUsuario, Continuation<? super NovaSenhaPedida> continuation);

	/**
	 * Every login variant below posts to the same path and returns LoginResponse. The body type
	 * alone tells them apart: username, MFA, organisation, or a combination of these.
	 */
	@POST("api/auth/login")
	Object loginWithUsername(@Body LoginWithUsernameRequest request, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/login")
	Object loginWithMfa(@Body LoginWithMfaRequest loginWithMfaRequest, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/login")
	Object loginWithOrg(@Body LoginWithOrgRequest loginWithOrgRequest, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/login")
	Object loginWithUsernameMfa(@Body LoginWithUsernameMfaRequest request, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/login")
	Object loginWithUsernameOrg(@Body LoginWithUsernameOrgRequest request, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/login")
	Object loginWithOrgAndMfa(@Body LoginWithOrgAndMfaRequest loginWithOrgAndMfaRequest, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/login")
	Object loginWithUsernameOrgMfa(@Body LoginWithUsernameOrgMfaRequest request, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/approval")
	Object pedirAprovacaoDoLogin(@Body PedidoDeAprovacaoDoLogin request, Continuation<? super PedidoDeAprovacaoDoLoginResposta> continuation);

	@POST("api/auth/mfa/verify")
	Object verificarComAparelho(@Body VerificacaoPorAparelho request, Continuation<? super VerificacaoPorAparelhoResposta> continuation);

	/**
	 * This shares the path and response type with verificarComAparelho. Only the body type
	 * differs.
	 */
	@POST("api/auth/mfa/verify")
	Object verificarComAprovacao(@Body VerificacaoPorAprovacao request, Continuation<? super VerificacaoPorAparelhoResposta> continuation);

	@POST("api/auth/mfa/complete-oauth")
	Object completarSegundoFatorDaSessao(@Body SegundoFatorDaSessao segundoFator, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/complete-org-selection")
	Object completarEscolhaDeEmpresa(@Body EscolhaDeEmpresa escolhaDeEmpresa, Continuation<? super LoginResponse> continuation);

	@POST("api/auth/codigo")
	Object pedirCodigo(@Body PedidoDeCodigo pedidoDeCodigo, Continuation<? super CodigoPedido> continuation);

	@POST("api/auth/codigo/entrar")
	Object entrarComCodigo(@Body EntradaPorCodigo entradaPorCodigo, Continuation<? super LoginResponse> continuation);
}
