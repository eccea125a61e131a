/*
 * Tags a radar option as a list or as a number, using byte 0 or 1.
 */
package dortavio.core.bt.model.settings

enum class RadarOptionInfoType(val value: Byte) {
    LIST(0),
    NUMBER(1);
}
