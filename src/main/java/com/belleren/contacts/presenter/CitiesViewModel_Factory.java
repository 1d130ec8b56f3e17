/*
 * Builds CitiesViewModel for Dagger from five parts: the use cases that fetch all registered
 * cities and vehicles, the use cases that update them, and a UI city mapper. Each part is held as
 * a Provider, so this factory never builds a use case itself. Instead, get asks each provider, and
 * those providers may in turn run the use case factories in this package along with their api and
 * cache providers. create and newInstance follow the pattern of the other factories here: create
 * wraps providers, and newInstance calls the constructor.
 */
package com.belleren.contacts.presenter;

import com.belleren.common.presentation.model.mappers.UiVicCityMapper;
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredCities;
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredVehicles;
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredCities;
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredVehicles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesViewModel_Factory implements Factory<CitiesViewModel> {
  private final Provider<UsecaseGetAllRegisteredCities> fetchAllCitiesProvider;

  private final Provider<UsecaseGetAllRegisteredVehicles> fetchAllVehiclesProvider;

  private final Provider<UsecaseUpdateRegisteredCities> updateRegisteredCitiesProvider;

  private final Provider<UsecaseUpdateRegisteredVehicles> updateRegisteredVehiclesProvider;

  private final Provider<UiVicCityMapper> uiVicCityMapperProvider;

  public CitiesViewModel_Factory(Provider<UsecaseGetAllRegisteredCities> fetchAllCitiesProvider,
      Provider<UsecaseGetAllRegisteredVehicles> fetchAllVehiclesProvider,
      Provider<UsecaseUpdateRegisteredCities> updateRegisteredCitiesProvider,
      Provider<UsecaseUpdateRegisteredVehicles> updateRegisteredVehiclesProvider,
      Provider<UiVicCityMapper> uiVicCityMapperProvider) {
    this.fetchAllCitiesProvider = fetchAllCitiesProvider;
    this.fetchAllVehiclesProvider = fetchAllVehiclesProvider;
    this.updateRegisteredCitiesProvider = updateRegisteredCitiesProvider;
    this.updateRegisteredVehiclesProvider = updateRegisteredVehiclesProvider;
    this.uiVicCityMapperProvider = uiVicCityMapperProvider;
  }

  @Override
  public CitiesViewModel get() {
    // Every call yields a new view model, and whether its use cases are new too depends on their
    // bindings. The arguments go in constructor order: fetch cities, fetch vehicles, update
    // cities, update vehicles, then mapper.
    return newInstance(fetchAllCitiesProvider.get(), fetchAllVehiclesProvider.get(), updateRegisteredCitiesProvider.get(), updateRegisteredVehiclesProvider.get(), uiVicCityMapperProvider.get());
  }

  public static CitiesViewModel_Factory create(
      Provider<UsecaseGetAllRegisteredCities> fetchAllCitiesProvider,
      Provider<UsecaseGetAllRegisteredVehicles> fetchAllVehiclesProvider,
      Provider<UsecaseUpdateRegisteredCities> updateRegisteredCitiesProvider,
      Provider<UsecaseUpdateRegisteredVehicles> updateRegisteredVehiclesProvider,
      Provider<UiVicCityMapper> uiVicCityMapperProvider) {
    return new CitiesViewModel_Factory(fetchAllCitiesProvider, fetchAllVehiclesProvider, updateRegisteredCitiesProvider, updateRegisteredVehiclesProvider, uiVicCityMapperProvider);
  }

  /**
   * Despite the Provider suffix in their names, these parameters are the resolved use cases and
   * mapper, not Provider wrappers.
   */
  public static CitiesViewModel newInstance(
      UsecaseGetAllRegisteredCities fetchAllCitiesProvider,
      UsecaseGetAllRegisteredVehicles fetchAllVehiclesProvider,
      UsecaseUpdateRegisteredCities updateRegisteredCitiesProvider,
      UsecaseUpdateRegisteredVehicles updateRegisteredVehiclesProvider,
      UiVicCityMapper uiVicCityMapperProvider) {
    return new CitiesViewModel(fetchAllCitiesProvider, fetchAllVehiclesProvider, updateRegisteredCitiesProvider, updateRegisteredVehiclesProvider, uiVicCityMapperProvider);
  }
}
