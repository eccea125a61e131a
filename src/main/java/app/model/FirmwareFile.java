/*
 * Describes a firmware file whose md5 can be set and read and whose name can only be set.
 * markCustom sets the custom field to the string 1.
 */
package app.model;

public final class FirmwareFile {
    private java.lang.String md5;
    private java.lang.String name;
    private java.lang.String custom;

    public final java.lang.String getMd5() {
        return md5;
    }

    public final void setMd5(java.lang.String md5) {
        this.md5 = md5;
    }

    public final void markCustom() {
        custom = "1";
    }

    public final void setName(java.lang.String name) {
        this.name = name;
    }
}
