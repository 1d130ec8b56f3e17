/*
 * Supplies FetchLatestVicStaffContacts instances for dependency injection. It keeps one repository
 * provider, and get() reads it and passes the value to newInstance. Each get() therefore builds a
 * new FetchLatestVicStaffContacts.
 */
package com.belleren.profile.domain.usecases;

import com.belleren.common.domain.repositories.VicDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchLatestVicStaffContacts_Factory implements Factory<FetchLatestVicStaffContacts> {
  private final Provider<VicDriverRepository> repositoryProvider;

  public FetchLatestVicStaffContacts_Factory(Provider<VicDriverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // The repository is fetched on each call, so whether it is shared depends on the provider.
  @Override
  public FetchLatestVicStaffContacts get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchLatestVicStaffContacts_Factory create(
      Provider<VicDriverRepository> repositoryProvider) {
    return new FetchLatestVicStaffContacts_Factory(repositoryProvider);
  }

  public static FetchLatestVicStaffContacts newInstance(VicDriverRepository repository) {
    return new FetchLatestVicStaffContacts(repository);
  }
}
