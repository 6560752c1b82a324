// Stands in for the navigation engine's engine callback (only named as a type).
package com.didi.hawiinav.core.engine.car;

public class EngineCallback {
}
