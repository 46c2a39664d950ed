/*
 * Stand-in for the app's backend (not part of the app): the CMS API (https://cms-api.example/api/selsano/)
 * that the splash asks for global configurations such as ImageBaseUrl. Answers from the
 * "configurations" map of the data file and the key in the request.
 */
package selsano.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Routes of host cms-api.example. */
final class CmsRoutes {

    static final String HOST = "cms-api.example";

    private CmsRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", HOST, "/api/selsano/filter", CmsRoutes::filter);
    }

    /**
     * GET filter?query=ConfigurationRequest&key=K → {"data":{"GlobalConfigurations":{"Key":K,"Value":V}}}, V
     * from "configurations"; an unknown key gives "GlobalConfigurations": null (the model's nullable field,
     * which the splash skips). Other query kinds are not served yet → 404.
     */
    static Reply filter(Request request, BackendData data) {
        if (!"ConfigurationRequest".equals(request.param("query"))) {
            return Reply.error(404, "unknown filter query " + request.param("query"));
        }
        String key = request.param("key");
        JsonObject configurations = data.object("configurations");
        JsonElement value = key == null || configurations == null ? null : configurations.get(key);
        JsonElement configuration = JsonNull.INSTANCE;
        if (value != null) {
            JsonObject found = new JsonObject();
            found.addProperty("Key", key);
            found.add("Value", value);
            configuration = found;
        }
        JsonObject inner = new JsonObject();
        inner.add("GlobalConfigurations", configuration);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return Reply.ok(answer);
    }
}
