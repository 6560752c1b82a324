// Stands in for the map assistant SDK's result of an executed action (only named as a type).
package com.didi.map.sdk.assistant.nav;

public class ActionExecResult {
}
