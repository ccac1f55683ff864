// Stand-in for Play services' CurrentLocationRequest: how old a cached fix may be. The priority has
// no effect, as the stand-in client always asks the GPS provider.
package com.google.android.gms.location;

public final class CurrentLocationRequest {
    final long maxUpdateAgeMillis;

    private CurrentLocationRequest(long maxUpdateAgeMillis) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    public static final class Builder {
        private long maxUpdateAgeMillis = 60_000L;

        public Builder setPriority(int priority) {
            return this;
        }

        public Builder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
            this.maxUpdateAgeMillis = maxUpdateAgeMillis;
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(maxUpdateAgeMillis);
        }
    }
}
