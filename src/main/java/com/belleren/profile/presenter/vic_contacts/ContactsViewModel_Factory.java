/*
 * Builds ContactsViewModel instances for Dagger from three providers: the staff-contacts fetch use
 * case, the UI contact mapper and the dispatchers provider. A caller gets the factory through
 * create. Each get call then pulls one value from every provider and hands them to newInstance,
 * which runs the constructor. The factory holds only the providers, so it keeps no view-model
 * state between calls.
 */
package com.belleren.profile.presenter.vic_contacts;

import com.belleren.common.presentation.model.mappers.UiVicContactMapper;
import com.belleren.common.utils.DispatchersProvider;
import com.belleren.profile.domain.usecases.FetchLatestVicStaffContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<FetchLatestVicStaffContacts> fetchContactsUseCaseProvider;

  private final Provider<UiVicContactMapper> uiContactMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ContactsViewModel_Factory(
      Provider<FetchLatestVicStaffContacts> fetchContactsUseCaseProvider,
      Provider<UiVicContactMapper> uiContactMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.fetchContactsUseCaseProvider = fetchContactsUseCaseProvider;
    this.uiContactMapperProvider = uiContactMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Each call asks the providers again, so whether two view models share a dependency depends on
    // how that provider is scoped, not on this factory.
    return newInstance(fetchContactsUseCaseProvider.get(), uiContactMapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a fresh factory on each call; nothing is cached here.
   */
  public static ContactsViewModel_Factory create(
      Provider<FetchLatestVicStaffContacts> fetchContactsUseCaseProvider,
      Provider<UiVicContactMapper> uiContactMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ContactsViewModel_Factory(fetchContactsUseCaseProvider, uiContactMapperProvider, dispatchersProvider);
  }

  /**
   * Constructs directly from ready values; get uses it, and it can be called without providers.
   */
  public static ContactsViewModel newInstance(FetchLatestVicStaffContacts fetchContactsUseCase,
      UiVicContactMapper uiContactMapper, DispatchersProvider dispatchersProvider) {
    return new ContactsViewModel(fetchContactsUseCase, uiContactMapper, dispatchersProvider);
  }
}
