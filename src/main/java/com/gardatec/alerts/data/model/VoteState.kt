/*
 * Two plain states, VOTING and THANKS, that carry no values.
 */
package com.gardatec.alerts.data.model

enum class VoteState { VOTING, THANKS }
