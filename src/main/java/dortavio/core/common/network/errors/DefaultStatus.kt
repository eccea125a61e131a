/*
 * Two statuses whose value strings match their constant names exactly.
 */
package dortavio.core.common.network.errors

enum class DefaultStatus(val value: String){
    SUCCESS("SUCCESS"),
    FAIL("FAIL")
}
