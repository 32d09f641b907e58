/*
 * Builds WalletViewModel instances for Dagger from two withdrawal use-case providers. create keeps
 * the providers, and each get() pulls one value from each and passes them to newInstance, which
 * calls the constructor. Nothing is cached here, so each get() yields a new view model.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.usecase.GetRequestWithdrawalUseCase;
import dev.lanlanex.r3p_marketing.domain.usecase.PostRequestWithdrawalUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<GetRequestWithdrawalUseCase> getRequestWithdrawalUseCaseProvider;

  private final Provider<PostRequestWithdrawalUseCase> postRequestWithdrawalUseCaseProvider;

  // Private, so the only way to obtain a factory is create.
  private WalletViewModel_Factory(
      Provider<GetRequestWithdrawalUseCase> getRequestWithdrawalUseCaseProvider,
      Provider<PostRequestWithdrawalUseCase> postRequestWithdrawalUseCaseProvider) {
    this.getRequestWithdrawalUseCaseProvider = getRequestWithdrawalUseCaseProvider;
    this.postRequestWithdrawalUseCaseProvider = postRequestWithdrawalUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // Providers are consulted only here, not when the factory is built.
    return newInstance(getRequestWithdrawalUseCaseProvider.get(), postRequestWithdrawalUseCaseProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<GetRequestWithdrawalUseCase> getRequestWithdrawalUseCaseProvider,
      Provider<PostRequestWithdrawalUseCase> postRequestWithdrawalUseCaseProvider) {
    return new WalletViewModel_Factory(getRequestWithdrawalUseCaseProvider, postRequestWithdrawalUseCaseProvider);
  }

  // Argument order mirrors the constructor: the read use case comes before the post use case.
  public static WalletViewModel newInstance(
      GetRequestWithdrawalUseCase getRequestWithdrawalUseCase,
      PostRequestWithdrawalUseCase postRequestWithdrawalUseCase) {
    return new WalletViewModel(getRequestWithdrawalUseCase, postRequestWithdrawalUseCase);
  }
}
