/*
 * Qualifier annotation, kept in binary output, that distinguishes otherwise identical injected
 * bindings.
 */
package dortavio.core.common.auth.component

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Bridged
