/*
 * Declares a single method taking a CitiesFragment, through which an implementing component
 * performs its injection.
 */
package com.belleren.contacts.presenter;

public interface CitiesFragment_GeneratedInjector {
  void injectCitiesFragment(CitiesFragment citiesFragment);
}
