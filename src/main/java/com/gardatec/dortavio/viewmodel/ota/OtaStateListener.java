/*
 * Interface with no methods; implementers need provide nothing.
 */
package com.gardatec.dortavio.viewmodel.ota;

public interface OtaStateListener {
}
