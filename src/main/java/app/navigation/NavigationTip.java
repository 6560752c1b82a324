/*
 * Holds one tip's title, content and type code, all set by the constructor.
 */
package app.navigation;

public class NavigationTip {
    public String title;
    public String content;
    public int type;

    public NavigationTip(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }
}
