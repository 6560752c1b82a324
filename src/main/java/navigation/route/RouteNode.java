/*
 * Holds a route point with an optional position and three text fields, tests whether two points
 * lie within a distance, and makes copies through copy() or the copy constructor, each of which
 * gives the new node its own LatLng. Equality compares only code, description and location, so
 * nodes that differ in label or typeName still count as equal.
 */
package navigation.route;

import com.didi.hawaii.utils.ObjectUtil;
import com.didi.map.outer.model.LatLng;

import app.geo.GeoUtils;
import model.BaseRouteItem;

public class RouteNode extends BaseRouteItem {
  public static final int KIND_DEFAULT = 0;
  
  public LatLng location;
  
  public String code = "";
  
  public String label = "";
  
  public String description = "";
  
  /**
   * If either node has no location this returns false; otherwise GeoUtils.distance is compared
   * inclusively, so a distance exactly equal to the limit counts as within.
   */
  public boolean isWithin(RouteNode other, int distance) {
    return (this.location == null || other.location == null) ? false : (
      (GeoUtils.distance(this.location, other.location) <= distance));
  }
  
  /**
   * label and typeName are copied too.
   */
  public RouteNode copy() {
    RouteNode rst = new RouteNode();
    rst.label = this.label;
    rst.typeName = this.typeName;
    rst.code = this.code;
    rst.description = this.description;
    if (this.location != null)
      rst.location = new LatLng(this.location); 
    return rst;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other instanceof RouteNode) {
      RouteNode on = (RouteNode)other;
      return ((ObjectUtil.equals(on.code, this.code) && 
        ObjectUtil.equals(on.description, this.description)) && 
        ObjectUtil.equals(on.location, this.location));
    } 
    return false;
  }

  /**
   * node must be non-null. typeName and label are copied too.
   */
  public RouteNode(RouteNode node) {
    this.code = node.code;
    this.description = node.description;
    if (node.location != null)
      this.location = new LatLng(node.location);
    this.typeName = node.typeName;
    this.label = node.label;
  }

  public RouteNode() {}
}
