/*
 * Declares a component and a nested builder whose build returns it.
 */
package dortavio.core.common.auth.component

interface AuthUserComponent {

  interface Builder {
    fun build(): AuthUserComponent
  }
}
