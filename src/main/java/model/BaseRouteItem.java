/*
 * typeName starts empty and is a public field that any code may set.
 */
package model;

/** Base of the items a route is made of; typeName names the item's kind. */
public class BaseRouteItem {
    public String typeName = "";
}
