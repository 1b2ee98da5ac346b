package com.netease.pharos;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int unisdk_pharos_name = 2131559103;
  }
}
