/*
 * Builds PostRequestWithdrawalUseCase objects for Dagger; a factory made by create keeps a
 * WalletRepository provider, and each get pulls a repository from it and passes it to newInstance.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.WalletRepository;

public final class PostRequestWithdrawalUseCase_Factory implements Factory<PostRequestWithdrawalUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private PostRequestWithdrawalUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public PostRequestWithdrawalUseCase get() {
    // Returns a new use case every time; whether the repository is reused depends on the
    // provider's binding.
    return newInstance(walletRepositoryProvider.get());
  }

  public static PostRequestWithdrawalUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new PostRequestWithdrawalUseCase_Factory(walletRepositoryProvider);
  }

  public static PostRequestWithdrawalUseCase newInstance(WalletRepository walletRepository) {
    return new PostRequestWithdrawalUseCase(walletRepository);
  }
}
