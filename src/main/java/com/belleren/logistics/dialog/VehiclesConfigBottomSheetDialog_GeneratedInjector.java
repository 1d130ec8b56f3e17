/*
 * Declares the single method that injects dependencies into a VehiclesConfigBottomSheetDialog.
 */
package com.belleren.logistics.dialog;

@SuppressWarnings("deprecation")
public interface VehiclesConfigBottomSheetDialog_GeneratedInjector {
  void injectVehiclesConfigBottomSheetDialog(VehiclesConfigBottomSheetDialog vehiclesConfigBottomSheetDialog);
}
