// Stand-in for the RPC SDK's request writer: the request body as JSON through gson, as JsonSerializer writes it.
package com.didichuxing.foundation.gson;

public class RequestSerializer extends JsonSerializer {
}
