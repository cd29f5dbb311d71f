package com.calnoria.player;

/**
 * Empty; BuildConfig's constructor reports to ADRT directly instead.
 */
public class BuildConfig$0$debug {
  /**
   * Creates a new BuildConfig$0$debug instance.
   */
  public BuildConfig$0$debug() {
  }
}
