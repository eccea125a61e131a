package app.core;

/**
 * Abstract base of camera components.
 */
public abstract class CameraBase extends CameraComponent {
}
