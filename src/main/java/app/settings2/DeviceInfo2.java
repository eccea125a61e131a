/*
 * Holds a brand code with the brand and model strings passed in; only brand and model have
 * getters.
 */
package app.settings2;

public final class DeviceInfo2 {
    private byte brandCode;
    private String brand;
    private String model;

    public DeviceInfo2(byte brandCode, String brand, String model) {
        this.brandCode = brandCode;
        this.brand = brand;
        this.model = model;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getModel() {
        return this.model;
    }
}
