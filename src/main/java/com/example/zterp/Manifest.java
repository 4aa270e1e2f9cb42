/*
 * Exposes the app's JPush message permission name as a constant.
 */
package com.example.zterp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.example.zterp.permission.JPUSH_MESSAGE";
  }
}
