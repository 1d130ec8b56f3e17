/*
 * Registers ContactsViewModel with Hilt's view-model lookup. One module binds it into a
 * string-keyed ViewModel map, and the other adds the same class-name string to a set of keys.
 */
package com.belleren.profile.presenter.vic_contacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belleren.profile.presenter.vic_contacts.ContactsViewModel")
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belleren.profile.presenter.vic_contacts.ContactsViewModel";
    }
  }
}
