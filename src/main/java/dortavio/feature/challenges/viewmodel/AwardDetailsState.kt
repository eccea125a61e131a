/*
 * Immutable screen state that carries the single award shown on the details screen.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.Award

internal data class AwardDetailsState(val award: Award)
