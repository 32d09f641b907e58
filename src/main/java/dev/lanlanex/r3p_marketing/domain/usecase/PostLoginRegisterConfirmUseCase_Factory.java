/*
 * Supplies PostLoginRegisterConfirmUseCase objects to Dagger by taking an AuthRepository from the
 * held provider on each get and handing it to newInstance.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.AuthRepository;

public final class PostLoginRegisterConfirmUseCase_Factory implements Factory<PostLoginRegisterConfirmUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private PostLoginRegisterConfirmUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PostLoginRegisterConfirmUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Static entry point, since the constructor is private; it stores the provider without calling
   * it, so no repository is built until get.
   */
  public static PostLoginRegisterConfirmUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PostLoginRegisterConfirmUseCase_Factory(authRepositoryProvider);
  }

  public static PostLoginRegisterConfirmUseCase newInstance(AuthRepository authRepository) {
    return new PostLoginRegisterConfirmUseCase(authRepository);
  }
}
