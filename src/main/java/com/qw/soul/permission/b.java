/*
 * Holds one public static flag, false until some code assigns it.
 */
package com.qw.soul.permission;

public class b {
  public static boolean a = false;
}
