package dortavio.core.bt.old;

/**
 * This class represents the Radar Model that will be returned as part of
 * the GATT structured msgs
 */
public class RadarModel {
    public byte brandCode;
    public String brand;
    public String model;

    /**
     * The byte is the brand code and brandName is its readable name, stored side by side.
     */
    public RadarModel(byte brand, String brandName, String model) {
        brandCode = brand;
        this.brand = brandName;
        this.model = model;
    }
}
