/*
 * Holds mutable id and error fields, which default to zero or null.
 */
package sdk.pendo.io.models.networkReponses

data class RegisterDeviceResponse(
    var id: Int = 0,
    var errorId: Int = 0,
    var errorMessage: String? = null,
)
