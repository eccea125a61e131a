/*
 * Dagger Provider that hands out MayDay view-model factories. get() switches on a fixed id, and
 * for id 0 it returns a new MaydayFactoryImpl bound to this provider. That factory later reads the
 * activity and singleton components through the two static accessors.
 */
package com.gardatec.dortavio;

import dagger.internal.Provider;

public final class MaydayFactoryProvider implements Provider {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  /**
   * Always 0, so get() only ever takes the first case; any other value would reach the
   * AssertionError branch.
   */
  private final int id = 0;

  public MaydayFactoryProvider(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;


  }

  @Override
  public Object get() {
    switch (id) {
      case 0: // MayDayViewModel factory
      return new MaydayFactoryImpl(MaydayFactoryProvider.this);

      default: throw new AssertionError(id);
    }
  }

  public static ActivityComponentImpl getActivityComponent(MaydayFactoryProvider provider) {

    return (ActivityComponentImpl) provider.activityComponent;
  }

  public static SingletonComponentImpl getSingletonComponent(MaydayFactoryProvider provider) {

    return (SingletonComponentImpl) provider.singletonComponent;
  }
}
