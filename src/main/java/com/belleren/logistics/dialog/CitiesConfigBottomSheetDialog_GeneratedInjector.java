/*
 * Declares the one method that fills in a CitiesConfigBottomSheetDialog's injected dependencies.
 */
package com.belleren.logistics.dialog;

@SuppressWarnings("deprecation")
public interface CitiesConfigBottomSheetDialog_GeneratedInjector {
  void injectCitiesConfigBottomSheetDialog(CitiesConfigBottomSheetDialog citiesConfigBottomSheetDialog);
}
