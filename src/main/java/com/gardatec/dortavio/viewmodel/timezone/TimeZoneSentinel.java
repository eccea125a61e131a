/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.gardatec.dortavio.viewmodel.timezone;

final public class TimeZoneSentinel {
}
