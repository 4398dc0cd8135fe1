/*
 * Integer ids for bindable names, which DataBinderMapperImpl maps back to strings.
 */
package com.sybemex.ogole;

public class BR {
  public static final int _all = 0;

  public static final int viewHolder = 1;

  public static final int viewModel = 2;
}
