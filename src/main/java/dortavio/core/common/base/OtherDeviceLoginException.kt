package dortavio.core.common.base

/**
 * Shared instance whose stack trace is captured once, when the class initializes.
 */
object OtherDeviceLoginException : AppException("User logged in to an other device")
