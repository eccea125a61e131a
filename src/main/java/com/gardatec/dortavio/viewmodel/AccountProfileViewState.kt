/*
 * Immutable snapshot of the account profile screen: a loading flag and three item lists.
 */
package com.gardatec.dortavio.viewmodel

import app.model.BaseViewItem

data class AccountProfileViewState(
    val isLoading: Boolean,
    val allItems: List<BaseViewItem>,
    val premiumItems: List<BaseViewItem>,
    val items: List<BaseViewItem>
)
