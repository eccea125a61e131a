/*
 * Abstract base type that declares no members beyond one static constant.
 */
package app.firmware.update;

public abstract class BaseModel {
    public static final int $stable = 0;
}
