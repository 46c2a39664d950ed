/*
 * Stand-in for the app's backend (not part of the app): the REST API's account routes
 * (https://www.tv-channel.example/account/...) - for now the user's followed contents and saved videos,
 * which the splash and the login re-sync. Answers from the "users" of the data file joined with its
 * "contents" and "videos", for the user named in the request.
 */
package selsano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Account routes of host www.tv-channel.example. */
final class AccountRoutes {

    static final String HOST = "www.tv-channel.example";

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", HOST, "/account/userfollow", AccountRoutes::followedContents);
        server.route("GET", HOST, "/account/usersaved", AccountRoutes::savedVideos);
    }

    /**
     * GET account/userfollow?username=EMAIL → {"data":{"result":[{id, url, title, files}]}}, one item per id
     * in the user's "followed" that names a content (FollowedContentResponse); an unknown user → [].
     */
    static Reply followedContents(Request request, BackendData data) {
        JsonArray result = new JsonArray();
        for (JsonObject content : userItems(data, request.param("username"), "followed", "contents")) {
            JsonObject item = new JsonObject();
            item.add("id", content.get("id"));
            item.add("url", content.get("url"));
            item.add("title", content.get("title"));
            item.add("files", files(content));
            result.add(item);
        }
        return Reply.ok(dataResult(result));
    }

    /**
     * GET account/usersaved?username=EMAIL → {"data":{"result":[SavedVideo]}}, one item per id in the user's
     * "saved" that names a video: {id, title, url, contentType, duration, files, mediaFiles:[{path}],
     * ancestors:[{id, title, url, contentType, selfPath}]} (SavedVideoResponse); an unknown user → [].
     */
    static Reply savedVideos(Request request, BackendData data) {
        JsonArray result = new JsonArray();
        for (JsonObject video : userItems(data, request.param("username"), "saved", "videos")) {
            JsonObject item = new JsonObject();
            item.add("id", video.get("id"));
            item.add("title", video.get("title"));
            item.add("url", video.get("url"));
            item.add("contentType", video.get("contentType"));
            item.add("duration", video.get("duration"));
            item.add("files", files(video));
            JsonArray mediaFiles = new JsonArray();
            for (JsonElement stream : video.has("mediaFiles") ? video.getAsJsonArray("mediaFiles") : new JsonArray()) {
                JsonObject mediaFile = new JsonObject();
                mediaFile.add("path", stream);
                mediaFiles.add(mediaFile);
            }
            item.add("mediaFiles", mediaFiles);
            JsonArray ancestors = new JsonArray();
            for (JsonObject node : data.ancestorsOf(BackendData.string(video, "selfPath"))) {
                JsonObject ancestor = new JsonObject();
                ancestor.add("id", node.get("id"));
                ancestor.add("title", node.get("title"));
                ancestor.add("url", node.get("url"));
                ancestor.add("contentType", node.get("contentType"));
                ancestor.add("selfPath", node.get("selfPath"));
                ancestors.add(ancestor);
            }
            item.add("ancestors", ancestors);
            result.add(item);
        }
        return Reply.ok(dataResult(result));
    }

    /** The items of listName whose ids the user's idsMember lists, in that order; none for an unknown user. */
    private static List<JsonObject> userItems(BackendData data, String email, String idsMember, String listName) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject user = data.user(email);
        if (user == null || !user.has(idsMember)) return items;
        for (JsonElement id : user.getAsJsonArray(idsMember)) {
            JsonObject item = data.byId(listName, id.getAsString());
            if (item != null) items.add(item);
        }
        return items;
    }

    /** The node's image files as the REST API lists them: [{id, contentType}]. */
    private static JsonArray files(JsonObject node) {
        JsonArray files = new JsonArray();
        for (JsonElement e : node.has("files") ? node.getAsJsonArray("files") : new JsonArray()) {
            JsonObject file = new JsonObject();
            file.add("id", e.getAsJsonObject().get("id"));
            file.add("contentType", e.getAsJsonObject().get("contentType"));
            files.add(file);
        }
        return files;
    }

    /** {"data":{"result": result}}: the DataResponse<ResultResponse<...>> envelope. */
    private static JsonObject dataResult(JsonElement result) {
        JsonObject inner = new JsonObject();
        inner.add("result", result);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return answer;
    }
}
