/*
 * Contract for a setting that exposes a name and a string form of its value.
 */
package dortavio.core.common.model

interface SettingValue {
    val serializeName: String
    val valueForSave: String
}
