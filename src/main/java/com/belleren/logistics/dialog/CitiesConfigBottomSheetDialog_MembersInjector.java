/*
 * Fills four fields of a CitiesConfigBottomSheetDialog from Providers supplied at construction: a
 * city mapper, use cases for reading and updating registered cities, and driver preferences.
 * injectMembers asks each Provider for one value and passes it to a static setter that writes the
 * matching field directly, so those fields must be accessible from this package. The static
 * setters can also be called on their own to set a single field.
 */
package com.belleren.logistics.dialog;

import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.presentation.model.mappers.UiVicCityMapper;
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredCities;
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredCities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CitiesConfigBottomSheetDialog_MembersInjector implements MembersInjector<CitiesConfigBottomSheetDialog> {
  /**
   * Each Provider is queried once per injectMembers call, so whether dialogs share an instance
   * depends on the Provider.
   */
  private final Provider<UiVicCityMapper> uiMapperProvider;

  private final Provider<UsecaseGetAllRegisteredCities> usecaseGetCitiesProvider;

  private final Provider<UsecaseUpdateRegisteredCities> usecaseUpdateRegisteredCitiesProvider;

  private final Provider<IDriverPreferences> prefProvider;

  public CitiesConfigBottomSheetDialog_MembersInjector(
      Provider<UiVicCityMapper> uiMapperProvider,
      Provider<UsecaseGetAllRegisteredCities> usecaseGetCitiesProvider,
      Provider<UsecaseUpdateRegisteredCities> usecaseUpdateRegisteredCitiesProvider,
      Provider<IDriverPreferences> prefProvider) {
    this.uiMapperProvider = uiMapperProvider;
    this.usecaseGetCitiesProvider = usecaseGetCitiesProvider;
    this.usecaseUpdateRegisteredCitiesProvider = usecaseUpdateRegisteredCitiesProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same four Providers.
   */
  public static MembersInjector<CitiesConfigBottomSheetDialog> create(
      Provider<UiVicCityMapper> uiMapperProvider,
      Provider<UsecaseGetAllRegisteredCities> usecaseGetCitiesProvider,
      Provider<UsecaseUpdateRegisteredCities> usecaseUpdateRegisteredCitiesProvider,
      Provider<IDriverPreferences> prefProvider) {
    return new CitiesConfigBottomSheetDialog_MembersInjector(uiMapperProvider, usecaseGetCitiesProvider, usecaseUpdateRegisteredCitiesProvider, prefProvider);
  }

  @Override
  public void injectMembers(CitiesConfigBottomSheetDialog instance) {
    // Fields are set in a fixed order: mapper, get-cities use case, update use case, then
    // preferences. No setter reads another field, so the order matters only for side effects
    // inside the Providers.
    injectUiMapper(instance, uiMapperProvider.get());
    injectUsecaseGetCities(instance, usecaseGetCitiesProvider.get());
    injectUsecaseUpdateRegisteredCities(instance, usecaseUpdateRegisteredCitiesProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog.uiMapper")
  public static void injectUiMapper(CitiesConfigBottomSheetDialog instance,
      UiVicCityMapper uiMapper) {
    // Values are stored without checks, so a null from a Provider ends up in the field.
    instance.uiMapper = uiMapper;
  }

  @InjectedFieldSignature("com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog.usecaseGetCities")
  public static void injectUsecaseGetCities(CitiesConfigBottomSheetDialog instance,
      UsecaseGetAllRegisteredCities usecaseGetCities) {
    instance.usecaseGetCities = usecaseGetCities;
  }

  @InjectedFieldSignature("com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog.usecaseUpdateRegisteredCities")
  public static void injectUsecaseUpdateRegisteredCities(CitiesConfigBottomSheetDialog instance,
      UsecaseUpdateRegisteredCities usecaseUpdateRegisteredCities) {
    instance.usecaseUpdateRegisteredCities = usecaseUpdateRegisteredCities;
  }

  @InjectedFieldSignature("com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog.pref")
  public static void injectPref(CitiesConfigBottomSheetDialog instance, IDriverPreferences pref) {
    instance.pref = pref;
  }
}
