// Stand-in for the base SDK's TouchData: one recorded touch entry.
package com.didichuxing.dfbasesdk.touch;

public class TouchData {
}
