package com.gardatec.dortavio.utility.upload

/**
 * An upload failure reported with its own message.
 */
class CustomError(message: String) : Exception(message)
