/*
 * Sets three fields of a VehiclesConfigBottomSheetDialog: use cases for fetching and updating
 * registered vehicles, plus driver preferences. The three Providers are kept from construction.
 * Each injectMembers call draws one value from each Provider and hands it to a static setter that
 * assigns the field directly.
 */
package com.belleren.logistics.dialog;

import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredVehicles;
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredVehicles;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VehiclesConfigBottomSheetDialog_MembersInjector implements MembersInjector<VehiclesConfigBottomSheetDialog> {
  /**
   * Holding Providers instead of values lets each injection get a fresh or shared instance, as the
   * Provider decides.
   */
  private final Provider<UsecaseGetAllRegisteredVehicles> usecaseGetVehiclesProvider;

  private final Provider<UsecaseUpdateRegisteredVehicles> usecaseUpdateRegisteredVehiclesProvider;

  private final Provider<IDriverPreferences> prefProvider;

  public VehiclesConfigBottomSheetDialog_MembersInjector(
      Provider<UsecaseGetAllRegisteredVehicles> usecaseGetVehiclesProvider,
      Provider<UsecaseUpdateRegisteredVehicles> usecaseUpdateRegisteredVehiclesProvider,
      Provider<IDriverPreferences> prefProvider) {
    this.usecaseGetVehiclesProvider = usecaseGetVehiclesProvider;
    this.usecaseUpdateRegisteredVehiclesProvider = usecaseUpdateRegisteredVehiclesProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<VehiclesConfigBottomSheetDialog> create(
      Provider<UsecaseGetAllRegisteredVehicles> usecaseGetVehiclesProvider,
      Provider<UsecaseUpdateRegisteredVehicles> usecaseUpdateRegisteredVehiclesProvider,
      Provider<IDriverPreferences> prefProvider) {
    // Gives the same result as the public constructor, so callers can use either.
    return new VehiclesConfigBottomSheetDialog_MembersInjector(usecaseGetVehiclesProvider, usecaseUpdateRegisteredVehiclesProvider, prefProvider);
  }

  @Override
  public void injectMembers(VehiclesConfigBottomSheetDialog instance) {
    // The order is get use case, update use case, then preferences. A Provider that throws leaves
    // the later fields unset.
    injectUsecaseGetVehicles(instance, usecaseGetVehiclesProvider.get());
    injectUsecaseUpdateRegisteredVehicles(instance, usecaseUpdateRegisteredVehiclesProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Names the field this setter assigns, fully qualified by its class.
   */
  @InjectedFieldSignature("com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog.usecaseGetVehicles")
  public static void injectUsecaseGetVehicles(VehiclesConfigBottomSheetDialog instance,
      UsecaseGetAllRegisteredVehicles usecaseGetVehicles) {
    // Plain assignment; calling it again replaces the earlier value.
    instance.usecaseGetVehicles = usecaseGetVehicles;
  }

  @InjectedFieldSignature("com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog.usecaseUpdateRegisteredVehicles")
  public static void injectUsecaseUpdateRegisteredVehicles(
      VehiclesConfigBottomSheetDialog instance,
      UsecaseUpdateRegisteredVehicles usecaseUpdateRegisteredVehicles) {
    instance.usecaseUpdateRegisteredVehicles = usecaseUpdateRegisteredVehicles;
  }

  @InjectedFieldSignature("com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog.pref")
  public static void injectPref(VehiclesConfigBottomSheetDialog instance, IDriverPreferences pref) {
    // Writes the preferences field directly, with no null check.
    instance.pref = pref;
  }
}
