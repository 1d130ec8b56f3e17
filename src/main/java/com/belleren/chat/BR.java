/*
 * Integer ids for the chat module's bindable variables and properties. Each name gets its own
 * constant, numbered upward from 1 in alphabetical order, with 0 set apart. Bindings compare these
 * ids in setVariable.
 */
package com.belleren.chat;

public class BR {
  /**
   * _all is 0, the library's id for "every property changed". It sits outside the alphabetical
   * run, so it never clashes with a named id.
   */
  public static final int _all = 0;

  public static final int album = 1;

  public static final int background = 2;

  public static final int buttonBackground = 3;

  public static final int buttonDrawableOnly = 4;

  public static final int buttonGravity = 5;

  public static final int buttonText = 6;

  public static final int buttonTextColor = 7;

  public static final int dialogMessage = 8;

  public static final int dialogTitle = 9;

  public static final int duration = 10;

  public static final int imageCountFormat = 11;

  public static final int isAlbumOpened = 12;

  public static final int isOpened = 13;

  public static final int isSelected = 14;

  public static final int items = 15;

  public static final int media = 16;

  public static final int mediaCountText = 17;

  public static final int negativeBtnText = 18;

  public static final int positiveBtnText = 19;

  public static final int selectType = 20;

  public static final int selectedAlbum = 21;

  public static final int selectedNumber = 22;

  public static final int showButton = 23;

  public static final int showDuration = 24;

  public static final int showZoom = 25;

  public static final int status = 26;

  public static final int text = 27;

  public static final int textColor = 28;

  public static final int uri = 29;

  /**
   * The chat detail and members detail bindings accept a variable only when its id is 30. As a
   * compile-time constant this value is inlined into callers, so a change reaches only classes
   * recompiled against it.
   */
  public static final int viewModel = 30;

}
