/*
 * Holds a share's title, text and URL as plain public mutable fields.
 */
package model;

public class ShareContent {
    public String title;
    public String text;
    public String url;
}
