package event

/**
 * Outcome of an API call run by ApiCallExecutor: [LoadingState], [ApiSuccess], [ErrorState] (no
 * connection) or [GenericError] (the server's error).
 */
sealed class ApiResult
