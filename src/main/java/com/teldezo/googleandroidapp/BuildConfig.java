package com.teldezo.googleandroidapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
