package com.evnenor.bagri;

/**
 * Summary class for the various permissions / components / features etc.
 * that this application needs.
 */
public final class Manifest {

  public static final class permission {
    /**
     * The permission name for push messaging
     */
    public static final String C2D_MESSAGE = "com.evnenor.bagri.permission.C2D_MESSAGE";
  }
}
