/*
 * Maps a fixed set of integer levels to integer zoom values through a switch over the level
 * constants below, and names a default and a maximum level. Neither of those two, 30 and 120, has
 * a case in the switch, so both map to 0.
 */
package app.map;

public class ZoomLevels {
    // returns 0 for levels that have no value
    public static int toZoomValue(int level) {
        switch (level) {
            case level1:
                return zoom85;
            case level2:
                return zoom90;
            case level3:
                return zoom100;
            case level4:
            // Levels 4 and 5 fall through to the same value, 95.
            case level5:
                return zoom95;
            case level6:
                return zoom75;
            case level7:
                return zoom70;
            case level8:
                return zoom65;
            case level9:
                return zoom73;
            case level10:
                return zoom74;
            case level15:
                return zoom60;
            case level16:
                return zoom68;
        }
        // Example: 11 lies between level10 and level15 and has no case, so it returns 0.
        return 0;
    }

    public static int getDefaultLevel() {
        return level30;
    }

    public static int getMaxLevel() {
        return level120;
    }

    public static final int level1 = 1;
    public static final int level2 = 2;
    public static final int level3 = 3;
    public static final int level4 = 4;
    public static final int level5 = 5;
    public static final int level6 = 6;
    public static final int level7 = 7;
    public static final int level8 = 8;
    public static final int level9 = 9;
    public static final int level10 = 10;
    public static final int level15 = 15;
    public static final int level16 = 16;
    public static final int level30 = 30;
    public static final int level120 = 120;

    public static final int zoom68 = 68;
    public static final int zoom60 = 60;
    public static final int zoom65 = 65;
    public static final int zoom70 = 70;
    public static final int zoom73 = 73;
    public static final int zoom75 = 75;
    public static final int zoom74 = 74;
    public static final int zoom85 = 85;
    public static final int zoom90 = 90;
    public static final int zoom95 = 95;
    /**
     * Holds the same 95 as zoom95, and no case in the switch returns it.
     */
    public static final int zoom95b = 95;
    public static final int zoom100 = 100;

}
