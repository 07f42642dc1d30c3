/*
 * Fixes the integer ids that data binding uses for bindable properties.
 */
package com.quatavel.wxbuser;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
