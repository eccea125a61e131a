/*
 * Writes a RewardsManager into the rewardsManager field of a MyAchievementsFragment. injectMembers
 * takes one instance from the stored provider and passes it to the static injectRewardsManager,
 * which is public and can also be called with an instance already in hand.
 */
package dortavio.feature.challenges.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.utils.RewardsManager;

public final class MyAchievementsFragment_MembersInjector implements MembersInjector<MyAchievementsFragment> {
  private final Provider<RewardsManager> rewardsManagerProvider;

  public MyAchievementsFragment_MembersInjector(Provider<RewardsManager> rewardsManagerProvider) {
    this.rewardsManagerProvider = rewardsManagerProvider;
  }

  public static MembersInjector<MyAchievementsFragment> create(
      Provider<RewardsManager> rewardsManagerProvider) {
    return new MyAchievementsFragment_MembersInjector(rewardsManagerProvider);
  }

  @Override
  public void injectMembers(MyAchievementsFragment instance) {
    // Provider.get() runs on every injection, and the binding's scope decides whether it returns a
    // shared instance.
    injectRewardsManager(instance, rewardsManagerProvider.get());
  }

  public static void injectRewardsManager(MyAchievementsFragment instance,
      RewardsManager rewardsManager) {
    // The field is assigned directly from another class, so it cannot be private in the fragment.
    instance.rewardsManager = rewardsManager;
  }
}
