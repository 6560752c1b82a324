/*
 * An empty final class: no members, and it cannot be subclassed.
 */
package app.marker2;

public final class ApplicationIdHolder {

}
