/*
 * Creates PostEditUserInfoUseCase instances for Dagger; the only dependency is a
 * ProfileRepository, taken from the stored provider when get runs and passed to newInstance.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.ProfileRepository;

public final class PostEditUserInfoUseCase_Factory implements Factory<PostEditUserInfoUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private PostEditUserInfoUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public PostEditUserInfoUseCase get() {
    // The repository is fetched at call time rather than in the constructor, so each get sees the
    // provider's current answer.
    return newInstance(profileRepositoryProvider.get());
  }

  public static PostEditUserInfoUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new PostEditUserInfoUseCase_Factory(profileRepositoryProvider);
  }

  public static PostEditUserInfoUseCase newInstance(ProfileRepository profileRepository) {
    return new PostEditUserInfoUseCase(profileRepository);
  }
}
