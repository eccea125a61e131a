/*
 * Builds MyAchievementsViewModel instances from four providers: emergency info, the challenges
 * repository, the dashboard use case and the user icon use case. The constructor and create only
 * keep the providers, so building the factory resolves nothing. Each get() takes one value from
 * every provider and passes them, in constructor order, to newInstance, which always creates a new
 * view model.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.repository.ChallengesRepository;
import dortavio.feature.challenges.data.usecase.GetDashboardUseCase;
import dortavio.feature.challenges.data.usecase.UpdateUserIconUseCase;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;

public final class MyAchievementsViewModel_Factory implements Factory<MyAchievementsViewModel> {
  /**
   * Its type comes from the emergency feature's domain package, so this factory depends on that
   * package as well as on challenges.
   */
  private final Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider;

  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<GetDashboardUseCase> getDashboardUseCaseProvider;

  private final Provider<UpdateUserIconUseCase> updateUserIconUseCaseProvider;

  public MyAchievementsViewModel_Factory(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<GetDashboardUseCase> getDashboardUseCaseProvider,
      Provider<UpdateUserIconUseCase> updateUserIconUseCaseProvider) {
    this.allEmergencyInfoUseCaseProvider = allEmergencyInfoUseCaseProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.getDashboardUseCaseProvider = getDashboardUseCaseProvider;
    this.updateUserIconUseCaseProvider = updateUserIconUseCaseProvider;
  }

  @Override
  public MyAchievementsViewModel get() {
    // The four arguments keep the order of the MyAchievementsViewModel constructor. Each has its
    // own type, so mixing them up would be a compile error.
    return newInstance(allEmergencyInfoUseCaseProvider.get(), challengesRepositoryProvider.get(), getDashboardUseCaseProvider.get(), updateUserIconUseCaseProvider.get());
  }

  public static MyAchievementsViewModel_Factory create(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<GetDashboardUseCase> getDashboardUseCaseProvider,
      Provider<UpdateUserIconUseCase> updateUserIconUseCaseProvider) {
    return new MyAchievementsViewModel_Factory(allEmergencyInfoUseCaseProvider, challengesRepositoryProvider, getDashboardUseCaseProvider, updateUserIconUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers when the caller already has all four dependencies.
   */
  public static MyAchievementsViewModel newInstance(
      GetAllEmergencyInfoUseCase allEmergencyInfoUseCase, ChallengesRepository challengesRepository,
      GetDashboardUseCase getDashboardUseCase,
      UpdateUserIconUseCase updateUserIconUseCase) {
    return new MyAchievementsViewModel(allEmergencyInfoUseCase, challengesRepository, getDashboardUseCase, updateUserIconUseCase);
  }
}
