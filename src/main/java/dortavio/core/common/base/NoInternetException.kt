package dortavio.core.common.base

/**
 * Shared instance whose stack trace is captured once, when the class initializes.
 */
object NoInternetException : AppException("Please check your internet connection.")
