/*
 * Injects dependencies into a given RateThisAppDialog instance through one method.
 */
package com.belleren.common.presentation.dialog;

public interface RateThisAppDialog_GeneratedInjector {
  void injectRateThisAppDialog(RateThisAppDialog rateThisAppDialog);
}
