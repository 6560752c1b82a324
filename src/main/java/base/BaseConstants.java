package base;

/**
 * Base of the protocol constant interfaces.
 */
public interface BaseConstants {
}
