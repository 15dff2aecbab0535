// Stand-in for Firebase Remote Config's fetch settings: no server here, so the interval is only kept.
package remotesettings;

public class FetchSettings {
    private final long fetchIntervalSeconds;

    private FetchSettings(long fetchIntervalSeconds) {
        this.fetchIntervalSeconds = fetchIntervalSeconds;
    }

    public static final class Builder {
        private long fetchIntervalSeconds;

        public Builder setFetchIntervalSeconds(long seconds) {
            this.fetchIntervalSeconds = seconds;
            return this;
        }

        public FetchSettings build() {
            return new FetchSettings(fetchIntervalSeconds);
        }
    }
}
