package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo;

/**
 * Ids of the data-binding variables (what the data-binding compiler would generate). A binding's
 * setVariable(id, value) and notifyPropertyChanged(id) use them; 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  /**
   * These ids must agree with BR_NAMES in DataBinderMapperImpl, which maps each one back to its
   * variable name.
   */
  public static final int imageResId = 1;

  public static final int document = 2;

  public static final int image = 3;

  public static final int title = 4;

  public static final int subtitle = 5;

  public static final int mediaVideo = 7;

  public static final int media = 8;

  public static final int video = 9;

  public static final int viewModel = 10;

  public static final int vm = 11;
}
