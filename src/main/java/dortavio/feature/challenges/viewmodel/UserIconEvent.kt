/*
 * The two outcomes of changing the user icon, with no payload.
 */
package dortavio.feature.challenges.viewmodel

sealed class UserIconEvent {

    object UserIconChangeSuccess : UserIconEvent()

    object UserIconChangeError : UserIconEvent()
}
