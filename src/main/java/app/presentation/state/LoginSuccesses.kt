/*
 * BaseState that signals a successful login and carries the resulting UserInfo.
 */
package app.presentation.state

import auth.UserInfo

data class LoginSuccesses(val info: UserInfo): BaseState()
