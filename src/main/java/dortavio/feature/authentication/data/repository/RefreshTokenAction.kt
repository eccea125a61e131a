package dortavio.feature.authentication.data.repository

import auth.RefreshToken
import app.network.auth.AuthApi
import request.RefreshTokenRequest

/**
 * Sends the stored refresh token to the auth API's refresh endpoint and returns its result.
 */
internal class RefreshTokenAction(
  private val repository: AuthRepositoryImpl,
  private val refreshToken: RefreshToken,
) {
  suspend operator fun invoke() = run {
    val authApi: AuthApi = repository.authApi
    // Email and token both come from the RefreshToken given at construction.
    val request = RefreshTokenRequest(
      email = refreshToken.email,
      refreshToken = refreshToken.refreshToken,
    )
    // Returned as is, because run yields its last expression.
    authApi.refreshToken(request)
  }
}
