package dortavio.core.common.base

/**
 * Shared instance whose stack trace is captured once, when the class initializes.
 */
object NotAuthenticatedException : AppException("User not authenticated")
