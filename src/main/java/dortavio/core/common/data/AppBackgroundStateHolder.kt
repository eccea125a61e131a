/*
 * Holds one mutable flag that callers read and write directly; it starts false.
 */
package dortavio.core.common.data

class AppBackgroundStateHolder {
    var isAppInBackground = false
}
