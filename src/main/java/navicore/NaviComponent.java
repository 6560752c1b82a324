package navicore;

/** A part of navigation (controller or presenter). */
public interface NaviComponent {
}
