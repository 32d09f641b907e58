/*
 * Produces PostLoginRegisterUseCase instances for Dagger: get resolves the held AuthRepository
 * provider and passes the repository to newInstance, which calls the constructor.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.AuthRepository;

public final class PostLoginRegisterUseCase_Factory implements Factory<PostLoginRegisterUseCase> {
  /**
   * Assigned once through create and never replaced.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private PostLoginRegisterUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PostLoginRegisterUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static PostLoginRegisterUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PostLoginRegisterUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, for callers that need no provider.
   */
  public static PostLoginRegisterUseCase newInstance(AuthRepository authRepository) {
    return new PostLoginRegisterUseCase(authRepository);
  }
}
