/*
 * Stand-in for the app's backend (not part of the app): the update check ("Duhnet",
 * https://s.update-service.example) that the splash asks whether this app version must or may update.
 * Answers from the "update" object of the data file and the version in the request.
 */
package selsano.stubs;

import com.google.gson.JsonObject;

import java.util.Objects;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Routes of host s.update-service.example. */
final class UpdateCheckRoutes {

    static final String HOST = "s.update-service.example";

    private UpdateCheckRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", HOST, "/q/s/mobileversioncontroller/check.ashx", UpdateCheckRoutes::check);
    }

    /**
     * GET check.ashx?platform=P&appid=A&version=N → ForceUpdate {updateAvailable, forceUpdate, title, message}:
     * an update is available below "latestVersion" and forced below "minimumVersion". An app or platform
     * the data does not name → 404; a missing or non-numeric version → 400.
     */
    static Reply check(Request request, BackendData data) {
        JsonObject update = data.object("update");
        if (update == null
                || !Objects.equals(request.param("appid"), BackendData.string(update, "appId"))
                || !Objects.equals(request.param("platform"), BackendData.string(update, "platform"))) {
            return Reply.error(404, "unknown app " + request.param("appid") + " on " + request.param("platform"));
        }
        int version;
        try {
            version = Integer.parseInt(String.valueOf(request.param("version")).trim());
        } catch (NumberFormatException e) {
            return Reply.error(400, "version must be a number: " + request.param("version"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("updateAvailable", version < update.get("latestVersion").getAsInt());
        answer.addProperty("forceUpdate", version < update.get("minimumVersion").getAsInt());
        answer.addProperty("title", BackendData.string(update, "title"));
        answer.addProperty("message", BackendData.string(update, "message"));
        return Reply.ok(answer);
    }
}
