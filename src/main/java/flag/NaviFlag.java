package flag;

/** The flags of a navigation session. */
public class NaviFlag {
}
