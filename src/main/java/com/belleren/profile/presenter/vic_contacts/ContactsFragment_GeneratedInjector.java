/*
 * Declares the injection entry point that fills a ContactsFragment's injected members.
 */
package com.belleren.profile.presenter.vic_contacts;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
