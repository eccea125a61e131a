/*
 * Abstract view model component type that joins Hilt's ViewModelComponent marker, the entry point
 * HiltViewModelFactory uses to get view model factories, and GeneratedComponent.
 */
package com.gardatec.dortavio;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
