/*
 * Declares the authentication data contract: suspend calls for login, password reset,
 * registration, resending the activation email, the country list, token refresh and clearing the
 * FCM token, each returning a ResultState, plus a flow of the signed-in user's info.
 */
package dortavio.feature.authentication.domain.repository

import kotlinx.coroutines.flow.Flow
import dortavio.core.common.model.Country
import dortavio.core.common.model.TokensInfo
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.Email
import dortavio.feature.authentication.domain.model.RefreshToken
import dortavio.feature.authentication.domain.model.UserInfo
import dortavio.feature.authentication.domain.model.UserLogin
import dortavio.feature.authentication.domain.model.UserRegister

interface AuthenticationRepository {

    /**
     * The success value is nullable, so a successful login can still carry no user.
     */
    suspend fun loginUser(user: UserLogin): ResultState<UserInfo?>

    suspend fun resetPassword(email: Email): ResultState<Unit>

    suspend fun registerUser(newUserInfo: UserRegister): ResultState<Unit>

    suspend fun sendActivationEmailAgain(email: Email): ResultState<Unit>

    suspend fun getCountriesList(): ResultState<List<Country>>

    suspend fun tokenRefresh(refreshToken: RefreshToken): ResultState<TokensInfo>

    suspend fun clearFcmToken(): ResultState<Unit>

    /**
     * Can emit null; GetUserInfoUserCase drops those values with filterNotNull.
     */
    val fetchAuthenticationUserInfo: Flow<UserInfo?>

}
