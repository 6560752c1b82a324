// Stands in for the map assistant SDK's action result from its server (only named as a type).
package com.didi.map.sdk.assistant.net.action;

public class ActionResult {
}
