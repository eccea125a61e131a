/*
 * Defines the Room table that stores a signed-in user's session: profile fields plus access, JWT
 * and refresh tokens.
 */
package dortavio.feature.authentication.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Email is the primary key, so no two rows can share an email; the user ID, first name and token
 * columns are nullable, so a row can exist without them.
 */
@Entity(tableName = "auth_info")
data class AuthInfoEntity(

    @PrimaryKey
    @ColumnInfo(name = "email")
    val email: String,

    @ColumnInfo(name = "user_id")
    val userID: String?,

    @ColumnInfo(name = "country_id")
    val countryID: Int,

    @ColumnInfo(name = "first_name")
    val firstName: String?,

    @ColumnInfo(name = "marketing_opt_in")
    val marketingOptIn: Boolean,

    @ColumnInfo(name = "access_token")
    val accessToken: String?,

    @ColumnInfo(name = "jwt_token")
    val jwtToken: String?,

    @ColumnInfo(name = "refresh_token")
    val refreshToken: String?,

    @ColumnInfo(name = "firstLogin")
    val isFirstLogin: Boolean

)
