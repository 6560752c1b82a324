/*
 * Declares no methods; implementing it only tags a type.
 */
package app.http;

public interface HttpMarker {
}
