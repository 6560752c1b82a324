// Stands in for the map engine's clickable block bubble (only named as a type).
package com.didi.map.core.element;

public class ClickBlockBubbleParam {
}
