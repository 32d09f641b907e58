/*
 * Produces GetRequestWithdrawalUseCase objects for Dagger by reading a WalletRepository from the
 * held provider on each get and forwarding it to newInstance.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.WalletRepository;

public final class GetRequestWithdrawalUseCase_Factory implements Factory<GetRequestWithdrawalUseCase> {
  /**
   * Set once in the constructor and read on every get.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  private GetRequestWithdrawalUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetRequestWithdrawalUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static GetRequestWithdrawalUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetRequestWithdrawalUseCase_Factory(walletRepositoryProvider);
  }

  /**
   * Lets callers that already hold a WalletRepository build the use case directly, skipping the
   * provider.
   */
  public static GetRequestWithdrawalUseCase newInstance(WalletRepository walletRepository) {
    return new GetRequestWithdrawalUseCase(walletRepository);
  }
}
