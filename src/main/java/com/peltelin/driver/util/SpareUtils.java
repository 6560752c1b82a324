/*
 * Declares an empty final utility class with no members.
 */
package com.peltelin.driver.util;

public final class SpareUtils {
}
