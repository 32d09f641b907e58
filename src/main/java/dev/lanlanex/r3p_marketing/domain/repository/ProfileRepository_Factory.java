/*
 * Builds ProfileRepository objects for Dagger from a ProfileService obtained through its provider.
 */
package dev.lanlanex.r3p_marketing.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.data.api.service.ProfileService;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileService> profileServiceProvider;

  private ProfileRepository_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The service is looked up on every get, and each call constructs a new repository.
    return newInstance(profileServiceProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new ProfileRepository_Factory(profileServiceProvider);
  }

  /**
   * newInstance lets callers that already hold a ProfileService build the repository without a
   * provider.
   */
  public static ProfileRepository newInstance(ProfileService profileService) {
    return new ProfileRepository(profileService);
  }
}
