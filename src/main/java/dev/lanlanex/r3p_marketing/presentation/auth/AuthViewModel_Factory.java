/*
 * Builds AuthViewModel for Dagger from five providers: four for the resend-code, login-register,
 * login-register-confirm and edit-user-info use cases, and one for a DataStoreRepository. The
 * create method stores the providers in a factory, get asks each provider for a value and passes
 * all five to newInstance, and newInstance calls the AuthViewModel constructor. Providers are only
 * queried inside get, so building the factory creates none of the dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;
import dev.lanlanex.r3p_marketing.domain.usecase.PostEditUserInfoUseCase;
import dev.lanlanex.r3p_marketing.domain.usecase.PostLoginRegisterConfirmUseCase;
import dev.lanlanex.r3p_marketing.domain.usecase.PostLoginRegisterUseCase;
import dev.lanlanex.r3p_marketing.domain.usecase.PostResendCodeUseCase;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<PostResendCodeUseCase> postResendCodeUseCaseProvider;

  private final Provider<PostLoginRegisterUseCase> postLoginRegisterUseCaseProvider;

  private final Provider<PostLoginRegisterConfirmUseCase> postLoginRegisterConfirmUseCaseProvider;

  private final Provider<PostEditUserInfoUseCase> postEditUserInfoUseCaseProvider;

  /**
   * The one dependency that is a repository rather than a use case.
   */
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private AuthViewModel_Factory(Provider<PostResendCodeUseCase> postResendCodeUseCaseProvider,
      Provider<PostLoginRegisterUseCase> postLoginRegisterUseCaseProvider,
      Provider<PostLoginRegisterConfirmUseCase> postLoginRegisterConfirmUseCaseProvider,
      Provider<PostEditUserInfoUseCase> postEditUserInfoUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.postResendCodeUseCaseProvider = postResendCodeUseCaseProvider;
    this.postLoginRegisterUseCaseProvider = postLoginRegisterUseCaseProvider;
    this.postLoginRegisterConfirmUseCaseProvider = postLoginRegisterConfirmUseCaseProvider;
    this.postEditUserInfoUseCaseProvider = postEditUserInfoUseCaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter order
    // and a fresh AuthViewModel comes back each time.
    return newInstance(postResendCodeUseCaseProvider.get(), postLoginRegisterUseCaseProvider.get(), postLoginRegisterConfirmUseCaseProvider.get(), postEditUserInfoUseCaseProvider.get(), dataStoreRepositoryProvider.get());
  }

  /**
   * Argument order matches the private constructor; the parameter types all differ, so a swapped
   * pair fails to compile.
   */
  public static AuthViewModel_Factory create(
      Provider<PostResendCodeUseCase> postResendCodeUseCaseProvider,
      Provider<PostLoginRegisterUseCase> postLoginRegisterUseCaseProvider,
      Provider<PostLoginRegisterConfirmUseCase> postLoginRegisterConfirmUseCaseProvider,
      Provider<PostEditUserInfoUseCase> postEditUserInfoUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AuthViewModel_Factory(postResendCodeUseCaseProvider, postLoginRegisterUseCaseProvider, postLoginRegisterConfirmUseCaseProvider, postEditUserInfoUseCaseProvider, dataStoreRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without providers.
   */
  public static AuthViewModel newInstance(PostResendCodeUseCase postResendCodeUseCase,
      PostLoginRegisterUseCase postLoginRegisterUseCase,
      PostLoginRegisterConfirmUseCase postLoginRegisterConfirmUseCase,
      PostEditUserInfoUseCase postEditUserInfoUseCase,
      DataStoreRepository dataStoreRepository) {
    return new AuthViewModel(postResendCodeUseCase, postLoginRegisterUseCase, postLoginRegisterConfirmUseCase, postEditUserInfoUseCase, dataStoreRepository);
  }
}
