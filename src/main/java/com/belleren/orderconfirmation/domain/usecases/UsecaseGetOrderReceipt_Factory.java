/*
 * Creates UsecaseGetOrderReceipt objects on demand. The two fields hold providers for the
 * repository and the dispatchers. get() asks each provider for a value every time it runs and
 * passes them, in constructor order, to newInstance, which builds the use case directly. create()
 * only stores the providers in a new factory, so this factory keeps no use case, and sharing one
 * depends on the scoping of the providers supplied.
 */
package com.belleren.orderconfirmation.domain.usecases;

import com.belleren.common.domain.repositories.VicDriverRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsecaseGetOrderReceipt_Factory implements Factory<UsecaseGetOrderReceipt> {
  private final Provider<VicDriverRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseGetOrderReceipt_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseGetOrderReceipt get() {
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseGetOrderReceipt_Factory create(
      Provider<VicDriverRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseGetOrderReceipt_Factory(repositoryProvider, dispatchersProvider);
  }

  public static UsecaseGetOrderReceipt newInstance(VicDriverRepository repository,
      DispatchersProvider dispatchersProvider) {
    return new UsecaseGetOrderReceipt(repository, dispatchersProvider);
  }
}
