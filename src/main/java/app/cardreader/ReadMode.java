/*
 * Integer read-mode codes: typeZero is 0, typeOne is 1 and typeTwo is 2.
 */
package app.cardreader;

public class ReadMode {
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeZero = 0;
}
