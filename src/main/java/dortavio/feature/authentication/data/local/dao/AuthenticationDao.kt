/*
 * Room access to primary_table, which holds the user's auth record. Callers save a whole
 * AuthInfoEntity, replacing any row with the same primary key, later overwrite only the tokens of
 * the row matching an email, observe the first row as a Flow, and clear the table.
 */
package dortavio.feature.authentication.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import dortavio.core.common.model.TokensInfo
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

@Dao
abstract class AuthenticationDao {

    /**
     * Emits null while the table is empty and emits again whenever the table changes; with several
     * rows, which one comes first is unspecified.
     */
    @Query("SELECT * FROM primary_table LIMIT 1")
    abstract fun fetchUserInfoService(): Flow<AuthInfoEntity?>

    @Query("UPDATE primary_table SET access_token = :access_token, refresh_token = :refresh_token, jwt_token = :jwt_token, is_first_login = :isFirstLogin WHERE email = :email")
    abstract suspend fun updateUserTokens(
        access_token: String,
        refresh_token: String,
        jwt_token: String,
        email: String,
        isFirstLogin: Boolean = false
    )

    @Query("DELETE FROM primary_table")
    abstract suspend fun deleteAllUserInfo()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveUserInfoService(authInfoEntity: AuthInfoEntity)

    suspend fun saveUserInfo(
        userInfo: AuthInfoEntity
    ) {
        saveUserInfoService(
            authInfoEntity = userInfo
        )
    }

    /**
     * Only updates: if no row has this email, nothing changes and nothing is inserted, and
     * is_first_login is always reset to false.
     */
    suspend fun updateOrSaveUserInfo(
        userTokensInfo: TokensInfo,
        email: String
    ) {
        with(userTokensInfo) {
            updateUserTokens(
                access_token = accessToken,
                refresh_token = refreshToken,
                jwt_token = jwtToken,
                email = email
            )
        }
    }

    suspend fun deleteUserInfo(){
        deleteAllUserInfo()
    }
}
