package app.auth

import okhttp3.Credentials

object CredentialsStore {
  private var fwCredentials: FwCredentials? = null

  val password: String? get() = fwCredentials?.password

  val username: String? get() = fwCredentials?.username

  /**
   * Returns basic auth header with FW credentials. Return null if not set
   */
  fun getBasicAuthHeaderOrNull(): String? {
    // Gives "Basic" plus base64 of username:password, or null until credentials are set.
    return fwCredentials?.let {
      Credentials.basic(it.username, it.password)
    }
  }

  fun setCredentials(username: String, password: String) {

    // Replaces any previously set pair.
    fwCredentials = FwCredentials(username, password)
  }

  fun clear() {
    fwCredentials = null
  }
}
