/*
 * Final class declaring no members, state or behaviour.
 */
package com.gardatec.dortavio.viewmodel.ota;

public final class DownloadStates {
}
