package serialization;

import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** An RPC call's body parameters as one JSON object. */
public class JsonSerializer implements Serialization.Serializer {
    @Override
    public RequestBody serialize(Map<String, Object> body) {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(body));
    }
}
