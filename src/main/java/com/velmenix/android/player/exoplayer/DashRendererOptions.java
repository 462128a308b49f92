/*
 * Holds fixed settings for a DASH renderer: a mutable Builder gathers the user agent, stream URL,
 * DRM server URL, two timeouts and offline info, and build() copies them into a new instance's
 * final fields. Only userAgent and url are readable from the package; the rest are private.
 */
package com.velmenix.android.player.exoplayer;

final class DashRendererOptions {
  final String userAgent;
  final String url;
  private final String drmServerUrl;
  private final int connectionTimeout;
  private final int readTimeout;
  private final OfflineInfo offlineInfo;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DashRendererOptions(String userAgent, String url, String drmServerUrl, int connectionTimeout, int readTimeout, OfflineInfo offlineInfo) {
    this.userAgent = userAgent;
    this.url = url;
    this.drmServerUrl = drmServerUrl;
    this.connectionTimeout = connectionTimeout;
    this.readTimeout = readTimeout;
    this.offlineInfo = offlineInfo;
  }

  public static class Builder {
    private String userAgent;
    private String url;
    private String drmServerUrl;
    /**
     * Both timeouts are 10000 unless set; no range check is made, so zero or negative values pass
     * through.
     */
    private int connectionTimeout = 10000;
    private int readTimeout = 10000;
    private OfflineInfo offlineInfo;

    /**
     * Each setter returns this so calls chain; a later call overwrites an earlier one, and null is
     * stored as given.
     */
    public Builder setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setDrmServerUrl(String drmServerUrl) {
      this.drmServerUrl = drmServerUrl;
      return this;
    }

    public Builder setConnectionTimeout(int connectionTimeout) {
      this.connectionTimeout = connectionTimeout;
      return this;
    }

    public Builder setReadTimeout(int readTimeout) {
      this.readTimeout = readTimeout;
      return this;
    }

    public Builder setOfflineInfo(OfflineInfo offlineInfo) {
      this.offlineInfo = offlineInfo;
      return this;
    }

    /**
     * Nothing is validated, so unset strings and offlineInfo stay null; calling it again makes a
     * new instance from the builder's current values.
     */
    public DashRendererOptions build() {
      return new DashRendererOptions(userAgent, url, drmServerUrl, connectionTimeout, readTimeout, offlineInfo);
    }
  }
}
