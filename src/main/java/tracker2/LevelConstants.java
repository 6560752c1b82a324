/*
 * Three numbered levels, one to three, as plain int constants.
 */
package tracker2;

public interface LevelConstants {
    int levelOne = 1;
    int levelTwo = 2;
    int levelThree = 3;
}
