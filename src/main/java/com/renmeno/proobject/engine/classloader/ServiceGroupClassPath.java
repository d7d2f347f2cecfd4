/*
 * Names of a service group's standard subdirectories.
 */
package com.renmeno.proobject.engine.classloader;

public enum ServiceGroupClassPath
{
  CONFIG("config"),
  DATAOBJECT("dto"),
  EVENT("async"),
  USERLIBRARY("lib");

  private String path;

  /**
   * True when the name exactly matches one of config, dto, async or lib; the match is
   * case-sensitive, and null gives false.
   */
  public static boolean isDefaultClassPath(String pathName) {
    for (ServiceGroupClassPath path : values()) {
      if (path.getPath().equals(pathName)) return true;
    }
    return false;
  }

  private ServiceGroupClassPath(String path) {
    this.path = path;
  }
  
  public String getPath() {
    return path;
  }
}
