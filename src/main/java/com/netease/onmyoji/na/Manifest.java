/*
 * Declares the app's custom Android permission names as compile-time string constants, each
 * prefixed with the package name.
 */
package com.netease.onmyoji.na;

public final class Manifest {
  public static final class permission {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION =
        "com.netease.onmyoji.na.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

    public static final String ngpush = "com.netease.onmyoji.na.permission.ngpush";
  }
}
