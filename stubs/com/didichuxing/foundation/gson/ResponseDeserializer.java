// Stand-in for the RPC SDK's reply reader: the reply parsed through gson into the callback's type, as JsonDeserializer reads it.
package com.didichuxing.foundation.gson;

public class ResponseDeserializer extends JsonDeserializer {
}
