package traffic;

/** The traffic on a stretch of the remaining route. */
public class TrafficInfo {
}
