package serialization;

/** An RPC call's body parameters as one JSON object (the RPC SDK's JSON writer). */
public class JsonSerializer extends com.didichuxing.foundation.gson.JsonSerializer {
}
