// Stand-in for the ad SDK (which can't be had here): the session's configuration.
package unnamed;

public final class AdSdkConfig {

  String appId;
  String appKey;
  boolean debug;
  int logLevel;
  String channel;
  String userId;
  String flurryKey;

  private AdSdkConfig() {
  }

  public static final class Builder {
    private final AdSdkConfig config = new AdSdkConfig();

    public Builder setAppId(String appId) {
      config.appId = appId;
      return this;
    }

    public Builder setAppKey(String appKey) {
      config.appKey = appKey;
      return this;
    }

    public Builder setDebug(boolean debug) {
      config.debug = debug;
      return this;
    }

    public Builder setLogLevel(int logLevel) {
      config.logLevel = logLevel;
      return this;
    }

    public Builder setChannel(String channel) {
      config.channel = channel;
      return this;
    }

    public Builder setUserId(String userId) {
      config.userId = userId;
      return this;
    }

    public Builder setFlurryKey(String flurryKey) {
      config.flurryKey = flurryKey;
      return this;
    }

    public AdSdkConfig build() {
      return config;
    }
  }
}
