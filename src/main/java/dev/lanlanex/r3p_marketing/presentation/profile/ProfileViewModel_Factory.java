/*
 * Builds ProfileViewModel instances for Dagger from two use-case providers. create stores the
 * providers, and each get() asks both for a value and hands them to newInstance, which calls the
 * constructor. newInstance also serves callers that already hold the use cases.
 */
package dev.lanlanex.r3p_marketing.presentation.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.usecase.GetUserInfoUseCase;
import dev.lanlanex.r3p_marketing.domain.usecase.PostEditUserInfoUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<PostEditUserInfoUseCase> postEditUserInfoUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  // Private, so instances come only from create.
  private ProfileViewModel_Factory(
      Provider<PostEditUserInfoUseCase> postEditUserInfoUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.postEditUserInfoUseCaseProvider = postEditUserInfoUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Whether the same use case object comes back each time depends on how its provider is scoped.
    return newInstance(postEditUserInfoUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<PostEditUserInfoUseCase> postEditUserInfoUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new ProfileViewModel_Factory(postEditUserInfoUseCaseProvider, getUserInfoUseCaseProvider);
  }

  // Argument order mirrors the constructor: the edit use case comes before the read use case.
  public static ProfileViewModel newInstance(PostEditUserInfoUseCase postEditUserInfoUseCase,
      GetUserInfoUseCase getUserInfoUseCase) {
    return new ProfileViewModel(postEditUserInfoUseCase, getUserInfoUseCase);
  }
}
