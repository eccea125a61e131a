package app.settings2

/**
 * One decoded radar detector frame: its response code and the payload decoded for that code
 * (a Byte, a ByteArray, a String or a model object), or an error text with a negative code.
 */
class ParsedResponse(val responseCode: Byte, val responseObject: Any?)
