/*
 * Converts remote responses into domain models, substituting empty values for a missing
 * description or color list, while the icon URL passes through unchanged.
 */
package dortavio.feature.challenges.model.mapper

import dortavio.feature.challenges.model.Insight
import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.model.UserIconGroup
import dortavio.feature.challenges.remote.response.InsightResponse
import dortavio.feature.challenges.remote.response.UserProfilePhotoResponse

fun InsightResponse.toDomain() = Insight(
    text = description.orEmpty(),
    iconUrl = iconUrl
)

fun UserProfilePhotoResponse.toDomain() = UserIconGroup(
    colors = colors?.map {
        // Each color becomes one UserIcon, so a null list yields an empty group.
        UserIcon(it)
    }.orEmpty()
)
