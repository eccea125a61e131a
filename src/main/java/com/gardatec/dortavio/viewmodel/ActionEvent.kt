package com.gardatec.dortavio.viewmodel

/**
 * A one-off action the splash screen reacts to: where to navigate next or an error to show.
 */
abstract class ActionEvent
