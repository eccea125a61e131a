package com.gardatec.dortavio.viewmodel

/**
 * Phone input events of the profile edit form (OnPhoneChanged); handled as a UiStateBase by
 * FragmentHost.
 */
abstract class PhoneInputState : UiStateBase()
