/*
 * Immutable support request combining contact details, a description and CustomFields.
 */
package app.support

data class SupportFormModel(
    val name: String,
    val email: String,
    val description: String,
    val customFields: CustomFields
)
