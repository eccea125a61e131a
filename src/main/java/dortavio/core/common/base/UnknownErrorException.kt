package dortavio.core.common.base

/**
 * Shared instance whose stack trace is captured once, when the class initializes.
 */
object UnknownErrorException : AppException("Something went wrong")
