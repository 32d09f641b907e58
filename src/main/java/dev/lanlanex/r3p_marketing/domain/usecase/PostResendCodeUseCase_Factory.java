/*
 * Creates PostResendCodeUseCase objects for Dagger from a stored AuthRepository provider,
 * resolving it on every get and passing the repository to newInstance.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.AuthRepository;

public final class PostResendCodeUseCase_Factory implements Factory<PostResendCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private PostResendCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PostResendCodeUseCase get() {
    // No caching here: each call yields another instance.
    return newInstance(authRepositoryProvider.get());
  }

  public static PostResendCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PostResendCodeUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Direct construction path, taking a ready AuthRepository instead of a provider.
   */
  public static PostResendCodeUseCase newInstance(AuthRepository authRepository) {
    return new PostResendCodeUseCase(authRepository);
  }
}
