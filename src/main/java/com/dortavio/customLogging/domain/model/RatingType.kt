package com.dortavio.customLogging.domain.model

/**
 * Represents the type of a rating, either POSITIVE or NEGATIVE.
 *
 * Each type provides a [serializedName] string used when the rating
 * is serialized.
 *
 */
enum class RatingType(val serializedName: String) {
    /**
     * Renaming a constant leaves its serialized string unchanged, since serializedName is used.
     */
    POSITIVE("positive"),
    NEGATIVE("negative")
}
