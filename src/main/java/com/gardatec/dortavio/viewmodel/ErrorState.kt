/*
 * Sync state that carries its error message as a string.
 */
package com.gardatec.dortavio.viewmodel

data class Error(val error: String) : SyncState()
