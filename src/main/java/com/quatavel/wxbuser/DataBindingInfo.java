package com.quatavel.wxbuser;

/**
 * <p>Used internally for injecting bindables into binding classes. This should not be used by
 * apps.
 */
public class DataBindingInfo {

  /**
   * This empty class holds no state, and constructing it does nothing.
   */
  public DataBindingInfo() {
  }
}
