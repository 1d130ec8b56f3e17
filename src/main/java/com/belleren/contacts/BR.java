/*
 * Holds integer ids for this module's data-binding variables; setVariable implementations compare
 * the incoming id with these, for example viewModel, to decide whether they accept a value.
 */
package com.belleren.contacts;

public class BR {
  public static final int _all = 0;

  public static final int dialogMessage = 1;

  public static final int dialogTitle = 2;

  public static final int negativeBtnText = 3;

  public static final int positiveBtnText = 4;

  public static final int status = 5;

  public static final int viewModel = 6;

}
