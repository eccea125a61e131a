package app.auth

/**
 * User name and password of the firmware server, held by CredentialsStore.
 */
data class FwCredentials(
  val username: String,
  val password: String
)
