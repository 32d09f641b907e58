/*
 * Builds GetUserInfoUseCase objects for Dagger: create wraps a ProfileRepository provider in a
 * factory, and each get asks that provider for a repository and passes it to newInstance.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.ProfileRepository;

public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private GetUserInfoUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // A new use case comes back per call, built around whatever repository the provider returns.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetUserInfoUseCase_Factory(profileRepositoryProvider);
  }

  public static GetUserInfoUseCase newInstance(ProfileRepository profileRepository) {
    return new GetUserInfoUseCase(profileRepository);
  }
}
