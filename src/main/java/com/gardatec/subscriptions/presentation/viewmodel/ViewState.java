package com.gardatec.subscriptions.presentation.viewmodel;

/** View state */
public abstract class ViewState {}
