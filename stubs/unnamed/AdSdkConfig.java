// Stand-in for the ad SDK (which can't be had here): the session's configuration.
package unnamed;

public final class AdSdkConfig {

  final String appId;
  final String appKey;
  final boolean debug;
  final int logLevel;
  final String channel;
  final String userId;
  final String flurryKey;

  private AdSdkConfig(Builder builder) {
    appId = builder.appId;
    appKey = builder.appKey;
    debug = builder.debug;
    logLevel = builder.logLevel;
    channel = builder.channel;
    userId = builder.userId;
    flurryKey = builder.flurryKey;
  }

  public static final class Builder {
    private String appId;
    private String appKey;
    private boolean debug;
    private int logLevel;
    private String channel;
    private String userId;
    private String flurryKey;

    public Builder setAppId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder setAppKey(String appKey) {
      this.appKey = appKey;
      return this;
    }

    public Builder setDebug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder setLogLevel(int logLevel) {
      this.logLevel = logLevel;
      return this;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder setFlurryKey(String flurryKey) {
      this.flurryKey = flurryKey;
      return this;
    }

    public AdSdkConfig build() {
      return new AdSdkConfig(this);
    }
  }
}
