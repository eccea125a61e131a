package dortavio.core.common.base

/**
 * Shared instance whose stack trace is captured once, when the class initializes.
 */
object FeatureDisabledException : AppException("Feature disabled by configuration")
