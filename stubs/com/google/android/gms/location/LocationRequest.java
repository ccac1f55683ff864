// Stand-in for Play services' LocationRequest: holds the Android LocationRequest that
// FusedLocationProviderClient hands to LocationManager.
package com.google.android.gms.location;

public final class LocationRequest {
    final android.location.LocationRequest request;

    private LocationRequest(android.location.LocationRequest request) {
        this.request = request;
    }

    public static final class Builder {
        private final android.location.LocationRequest.Builder builder;

        public Builder(int priority, long intervalMillis) {
            // The priority becomes Android's quality; unlike Play services' builder, this one
            // relies on Android's LocationRequest.Builder, which exists only from API 31.
            builder = new android.location.LocationRequest.Builder(intervalMillis).setQuality(priority);
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis);
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(builder.build());
        }
    }
}
