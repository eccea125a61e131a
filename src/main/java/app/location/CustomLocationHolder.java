/*
 * Keeps one replaceable CustomLocationProvider reference, null until the setter runs; neither
 * accessor checks its value or synchronizes.
 */
package app.location;

public final class CustomLocationHolder {

    private CustomLocationProvider customLocationProvider;

    public final CustomLocationProvider getCustomLocationProvider() {
        return customLocationProvider;
    }

    public final void setCustomLocationProvider(CustomLocationProvider customLocationProvider) {
        this.customLocationProvider = customLocationProvider;
    }
}
