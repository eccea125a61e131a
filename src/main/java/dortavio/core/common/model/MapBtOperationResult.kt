/*
 * Closed result type: Success carries a device name, Error carries an optional name and error
 * resource id.
 */
package dortavio.core.common.model

sealed class MapBtOperationResult {
    data class Success(
        val deviceName: String
    ) : MapBtOperationResult()

    data class Error(
        val deviceName: String?,
        val errorResId: Int
    ) : MapBtOperationResult()
}
