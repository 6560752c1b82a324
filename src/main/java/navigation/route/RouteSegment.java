/*
 * Describes one guidance segment of a route, with turn label constants, a toll mode and its text,
 * length, text fields and lists of nodes, signs, edges and branches. setTollMode keeps tollMode
 * and tollText in step, and equals first compares scalar fields and then the links and steps lists
 * element by element.
 */
package navigation.route;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import guide.RouteBranch;
import guide.RouteEdge;
import guide.RouteSign;
import guide.RouteStep;

public class RouteSegment extends GuideBase {
  public static final String LABEL_RIGHT_REAR = "向右后方行驶";
  public static final String LABEL_EXIT_ROUNDABOUT = "出环岛";
  public static final String LABEL_ENTER_ROUNDABOUT = "进入环岛";
  public static final String LABEL_TURN_RIGHT = "右转";
  public static final String LABEL_ENTER_MAIN_ROAD = "进入主路";
  public static final String LABEL_DESTINATION = "终点";
  public static final String LABEL_ENTER_MIDDLE_FORK = "进入中间岔路";
  public static final String LABEL_LEFT_REAR = "向左后方行驶";
  public static final String LABEL_STRAIGHT = "直行";
  public static final String LABEL_WAYPOINT = "途经点";
  public static final String LABEL_ENTER_LEFT_FORK = "进入左岔路";
  public static final String LABEL_EXIT_MAIN_ROAD = "出主路";
  public static final String LABEL_RIGHT_FRONT = "向右前方行驶";
  public static final String LABEL_SLIGHT_LEFT = "偏左转";
  public static final String LABEL_LEFT_U_TURN = "左转调头";
  public static final String LABEL_SLIGHT_RIGHT = "偏右转";
  public static final String LABEL_SHARP_RIGHT = "右后转";
  public static final String LABEL_KEEP_RIGHT = "靠右";
  public static final String LABEL_SHARP_LEFT = "左后转";
  public static final String LABEL_LEFT_FRONT = "向左前方行驶";
  public static final String LABEL_ENTER_RIGHT_FORK = "进入右岔路";
  public static final int TOLL_FULL = 1;
  public static final String LABEL_ENTER_SIDE_ROAD = "进入辅路";
  public static final String LABEL_KEEP_LEFT = "靠左";
  public static final String LABEL_TURN_LEFT = "左转";
  public static final String LABEL_START = "起点";
  public static final int TOLL_NONE = 0;
  public static final int TOLL_PARTIAL = 2;
  public ArrayList<RouteNode> links;
  public ArrayList<RouteSign> signs;
  public int stepCount;
  public ArrayList<RouteNode> steps;
  public int tollMode = TOLL_NONE;
  public String tollText = "";
  
  public ArrayList<RouteEdge> edges;
  
  public ArrayList<RouteSign> guideSigns;
  
  public ArrayList<RouteNode> segments;
  
  public String name;
  
  public String roadName;

  public int index;
  
  public ArrayList<RouteBranch> branches;
  
  public int lengthMeters;
  
  public String toll = "";
  
  public boolean hasToll = false;
  
  public String startText = "";
  
  public String endText = "";
  
  public String exitText = "";

  public RouteStep step;

  public void readFrom(DataInputStream in) throws Exception {}
  
  @Override
  public void readFromStream(DataInputStream in) throws Exception {}

  public void setStep(RouteStep step) {
    this.step = step;
  }

  public RouteStep getStep() {
    return step;
  }

  /**
   * The given mode is stored as is, and tollText is picked from it. TOLL_FULL and TOLL_PARTIAL
   * each get a fixed text, and any other value, TOLL_NONE included, clears the text. For example,
   * setTollMode(5) leaves tollMode at 5 with an empty tollText.
   */
  public void setTollMode(int mode) {
    this.tollMode = mode;
    switch (mode) {
      case TOLL_FULL:
        this.tollText = "全路段收费";
        break;
      case TOLL_PARTIAL:
        this.tollText = "部分路段收费";
        break;
      default:
        this.tollText = "";
        break;
    }
  }

  @Override
  public boolean equals(Object other) {
    // A null or non-RouteSegment argument is handed to the superclass equals rather than rejected
    // here.
    if (other == null || !(other instanceof RouteSegment))
      return super.equals(other); 
    RouteSegment otherSeg = (RouteSegment)other;
    // Any difference in toll mode, length, segmentType, or the exit, toll, end, start or guide
    // texts ends the comparison. These strings are dereferenced, so they must be non-null on both
    // sides.
    if (otherSeg.tollMode != tollMode || otherSeg.lengthMeters != this.lengthMeters || otherSeg.segmentType != this.segmentType || !otherSeg.exitText.equals(this.exitText) || !otherSeg.toll.equals(this.toll) || !otherSeg.endText.equals(this.endText) || !otherSeg.startText.equals(this.startText) || !otherSeg.guideText.equals(this.guideText))
      return false; 
    // Links are compared only when both sides have a list, so if either list is null the links
    // play no part in the result.
    if (otherSeg.links != null && this.links != null) {
      if (otherSeg.links.size() != this.links.size())
        return false; 
      for (int i = 0; i < otherSeg.links.size(); i++) {
        RouteNode otherNode = otherSeg.links.get(i);
        RouteNode cur = this.links.get(i);
        // Two null entries at the same index match. A single null, different codes, or a failing
        // RouteNode.equals makes the segments unequal.
        if (otherNode != null || cur != null)
          if (otherNode == null || cur == null || !otherNode.code.equals(cur.code) || !otherNode.equals(cur))
            return false;  
      }
    } 
    // Steps follow the same rules as links: the sizes must match and the entries are paired by
    // index.
    if (otherSeg.steps != null && this.steps != null) {
      if (otherSeg.steps.size() != this.steps.size())
        return false; 
      for (int i = 0; i < otherSeg.steps.size(); i++) {
        RouteNode otherNode = otherSeg.steps.get(i);
        RouteNode cur = this.steps.get(i);
        if (otherNode != null || cur != null)
          if (otherNode == null || cur == null || !otherNode.code.equals(cur.code) || !otherNode.equals(cur))
            return false;  
      } 
    } 
    // Signs, edges, branches, segments, name and index are never compared.
    return true;
  }

  @Override
  public void writeTo(DataOutputStream out) throws Exception {}
}
