/*
 * Stand-in for the app's backend (not part of the app): the REST API's action routes
 * (https://www.tv-channel.example/actions/...: home slider, trailer stories, "special to me" videos,
 * search, resume points), the contract texts (mobile-contracts/{ID}) and the geolocation service
 * (https://geolocation.example/api/country). Answers from the content tree, "slider", "stories",
 * "contracts", "geo" and the users of the data file, and from the request; posting a resume point
 * changes the user's stored "remaining".
 */
package selsano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Action and contract routes of host www.tv-channel.example, and the route of geolocation.example. */
final class ActionRoutes {

    static final String HOST = AccountRoutes.HOST;
    static final String GEO_HOST = "geolocation.example";

    /** Content types the search lists as promoted (containers); the others are plain items. */
    private static final Set<String> CONTAINER_TYPES = new HashSet<>(Arrays.asList("SerieContainer", "TVShowContainer", "MovieContainer"));
    /** How many videos "special to me" lists at most. */
    private static final int SPECIAL_TO_ME_TOP = 10;
    /** How many trailers each story container lists at most. */
    private static final int STORY_ITEMS_TOP = 5;

    private ActionRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", HOST, "/actions/mainheadline", ActionRoutes::mainHeadline);
        server.route("GET", HOST, "/actions/stories", ActionRoutes::stories);
        server.route("GET", HOST, "/actions/getspecialtome", ActionRoutes::specialToMe);
        server.route("GET", HOST, "/actions/mobilapisearch", ActionRoutes::search);
        server.route("GET", HOST, "/actions/getuserremaining", ActionRoutes::userRemaining);
        server.route("POST", HOST, "/actions/postuserremaining", ActionRoutes::postUserRemaining);
        server.route("GET", HOST, "/mobile-contracts/{id}", ActionRoutes::contract);
        server.route("GET", GEO_HOST, "/api/country", ActionRoutes::country);
    }

    /**
     * GET actions/mainheadline → {"data":[{"items":[SliderItem]}]}, one item per content id in "slider":
     * {id, contentId, url, title, description, contentType, files:[{id}], mediaFiles:[{url}], day, time, label,
     * container:{url, serieTitle, day, time, label}, selfPath, liveContent, isViewTitle, isViewDescription,
     * isViewButton}; day, time and label are the Day/Time/Label properties of the item's series or programme.
     */
    static Reply mainHeadline(Request request, BackendData data) {
        JsonArray items = new JsonArray();
        for (JsonElement id : data.list("slider")) {
            JsonObject node = data.content(id.getAsString());
            if (node == null) continue;
            JsonObject container = data.container(node);
            JsonObject owner = container == null ? node : container;
            JsonObject item = new JsonObject();
            item.add("id", node.get("id"));
            item.add("contentId", node.get("id"));
            item.addProperty("url", BackendData.url(node));
            item.add("title", node.get("title"));
            item.add("description", node.get("description"));
            item.add("contentType", node.get("contentType"));
            item.add("files", fileIds(node));
            item.add("mediaFiles", AccountRoutes.mediaFiles(node, "url"));
            item.addProperty("day", property(owner, "Day"));
            item.addProperty("time", property(owner, "Time"));
            item.addProperty("label", property(owner, "Label"));
            JsonObject containerItem = new JsonObject();
            containerItem.addProperty("url", BackendData.url(owner));
            containerItem.add("serieTitle", owner.get("title"));
            containerItem.addProperty("day", property(owner, "Day"));
            containerItem.addProperty("time", property(owner, "Time"));
            containerItem.addProperty("label", property(owner, "Label"));
            item.add("container", containerItem);
            item.addProperty("selfPath", BackendData.selfPath(owner));
            item.addProperty("liveContent", "Live".equals(BackendData.string(node, "contentType")));
            item.addProperty("isViewTitle", true);
            item.addProperty("isViewDescription", true);
            item.addProperty("isViewButton", true);
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject answer = new JsonObject();
        answer.add("data", pages);
        return Reply.ok(answer);
    }

    /**
     * GET actions/stories → {"data":{"ids":[..], "items":[TrailerContainer]}}: per container id in "stories",
     * {id, title, logo:{id, contentType}, url, selfPath, items}, items being the newest Clips under its
     * fragmanlar/ ({id, url, title, files:[{id, contentType}], mediaFiles:[{url}]}); containers with no
     * trailer are left out; ids lists every item's id.
     */
    static Reply stories(Request request, BackendData data) {
        JsonArray ids = new JsonArray();
        JsonArray containers = new JsonArray();
        for (JsonElement id : data.list("stories")) {
            JsonObject container = data.content(id.getAsString());
            if (container == null) continue;
            List<JsonObject> trailers = below(data, BackendData.selfPath(container) + "fragmanlar/", "Clip");
            if (trailers.isEmpty()) continue;
            JsonArray items = new JsonArray();
            for (JsonObject trailer : trailers.subList(0, Math.min(STORY_ITEMS_TOP, trailers.size()))) {
                JsonObject item = new JsonObject();
                item.add("id", trailer.get("id"));
                item.addProperty("url", BackendData.url(trailer));
                item.add("title", trailer.get("title"));
                item.add("files", AccountRoutes.files(trailer));
                item.add("mediaFiles", AccountRoutes.mediaFiles(trailer, "url"));
                items.add(item);
                ids.add(trailer.get("id"));
            }
            JsonObject story = new JsonObject();
            story.add("id", container.get("id"));
            story.add("title", container.get("title"));
            JsonObject logo = null;
            for (JsonElement file : AccountRoutes.files(container)) {
                if (logo == null || BackendData.string(file.getAsJsonObject(), "id").contains("logo")) logo = file.getAsJsonObject();
            }
            story.add("logo", logo);
            story.addProperty("url", BackendData.url(container));
            story.addProperty("selfPath", BackendData.selfPath(container));
            story.add("items", items);
            containers.add(story);
        }
        JsonObject inner = new JsonObject();
        inner.add("ids", ids);
        inner.add("items", containers);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return Reply.ok(answer);
    }

    /**
     * GET actions/getspecialtome?username=EMAIL → {"data":{"result":[SpecialToMeItem]}}: the newest Episodes
     * and Clips of the series and programmes the user follows, newest first, at most ten: {id, url, title,
     * contentType, description, files, viewCount, duration, coverImageUrl, serieTitle, containerId,
     * containerSelfPath, containerUrl, mediaFiles:[{path}]}; an unknown user → [].
     */
    static Reply specialToMe(Request request, BackendData data) {
        List<JsonObject> videos = new ArrayList<>();
        JsonObject user = data.user(request.param("username"));
        for (JsonElement id : user == null || !user.has("followed") ? new JsonArray() : user.getAsJsonArray("followed")) {
            JsonObject container = data.content(id.getAsString());
            if (container != null) videos.addAll(below(data, BackendData.selfPath(container), "Episode", "Clip"));
        }
        videos.sort(NEWEST_FIRST);
        JsonArray result = new JsonArray();
        for (JsonObject video : videos.subList(0, Math.min(SPECIAL_TO_ME_TOP, videos.size()))) {
            JsonObject container = data.container(video);
            if (container == null) container = video;
            JsonObject item = new JsonObject();
            item.add("id", video.get("id"));
            item.addProperty("url", BackendData.url(video));
            item.add("title", video.get("title"));
            item.add("contentType", video.get("contentType"));
            item.add("description", video.get("description"));
            item.add("files", AccountRoutes.files(video));
            item.addProperty("viewCount", BackendData.integer(video, "viewCount", 0));
            item.addProperty("duration", BackendData.integer(video, "duration", 0));
            List<JsonObject> files = BackendData.files(video);
            item.addProperty("coverImageUrl", files.isEmpty() ? null : data.imageUrl(BackendData.string(files.get(0), "id")));
            item.add("serieTitle", container.get("title"));
            item.add("containerId", container.get("id"));
            item.addProperty("containerSelfPath", BackendData.selfPath(container));
            item.addProperty("containerUrl", BackendData.url(container));
            item.add("mediaFiles", AccountRoutes.mediaFiles(video, "path"));
            result.add(item);
        }
        return Reply.ok(AccountRoutes.dataResult(result));
    }

    /**
     * GET actions/mobilapisearch?platform=P&keyword=K&contentTypes=A,B&top=N[&skip=M] →
     * {"data":{"promotedItems":[SearchItem], "items":[SearchItem]}}: the contents of the named types whose
     * title or description contains the keyword (ignoring case); series/programme containers are promoted,
     * the rest are items, newest first, paged by skip and top. A blank keyword finds nothing.
     */
    static Reply search(Request request, BackendData data) {
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").trim().toLowerCase(Locale.ROOT);
        Set<String> types = new HashSet<>();
        if (request.param("contentTypes") != null) {
            for (String type : request.param("contentTypes").split(",")) if (!type.trim().isEmpty()) types.add(type.trim());
        }
        List<JsonObject> promoted = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : keyword.isEmpty() ? new JsonArray() : data.list("contents")) {
            JsonObject node = e.getAsJsonObject();
            String type = BackendData.string(node, "contentType");
            if (type == null || !(types.isEmpty() || types.contains(type))) continue;
            String text = (Objects.toString(BackendData.string(node, "title"), "") + "\n"
                    + Objects.toString(BackendData.string(node, "description"), "")).toLowerCase(Locale.ROOT);
            if (!text.contains(keyword)) continue;
            (CONTAINER_TYPES.contains(type) ? promoted : others).add(node);
        }
        others.sort(NEWEST_FIRST);
        int skip = Math.max(0, parseInt(request.param("skip"), 0));
        int top = Math.max(0, parseInt(request.param("top"), 100));
        List<JsonObject> page = others.subList(Math.min(skip, others.size()), Math.min(others.size(), skip + top));
        JsonObject inner = new JsonObject();
        inner.add("promotedItems", searchItems(data, promoted));
        inner.add("items", searchItems(data, page));
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return Reply.ok(answer);
    }

    /**
     * GET actions/getuserremaining?username=EMAIL → {"data":[UserRemaining]}: the user's resume points, latest
     * first, joined with their content: {contentId, title, orgTitle, containerTitle, url, duration (position
     * in s), watchRatio (0-100), contentDuration, formattedDuration, mediaFile, containerId, containerUrl,
     * containerSelfPath, image}; an unknown user → [].
     */
    static Reply userRemaining(Request request, BackendData data) {
        JsonArray result = new JsonArray();
        JsonObject user = data.user(request.param("username"));
        for (JsonElement e : user == null || !user.has("remaining") ? new JsonArray() : user.getAsJsonArray("remaining")) {
            JsonObject point = e.getAsJsonObject();
            JsonObject content = data.content(BackendData.string(point, "contentId"));
            if (content == null) continue;
            JsonObject container = data.container(content);
            int position = BackendData.integer(point, "duration", 0);
            int length = BackendData.integer(content, "duration", 0);
            JsonObject item = new JsonObject();
            item.add("contentId", content.get("id"));
            item.add("title", content.get("title"));
            item.add("orgTitle", content.has("originalName") ? content.get("originalName") : content.get("title"));
            item.add("containerTitle", container == null ? null : container.get("title"));
            item.addProperty("url", BackendData.url(content));
            item.addProperty("duration", position);
            item.addProperty("watchRatio", length == 0 ? 0.0 : Math.min(100.0, position * 100.0 / length));
            item.addProperty("contentDuration", length);
            item.addProperty("formattedDuration", String.format(Locale.ROOT, "%02d:%02d:%02d", length / 3600, length / 60 % 60, length % 60));
            List<String> media = BackendData.mediaUrls(content);
            item.addProperty("mediaFile", media.isEmpty() ? null : media.get(0));
            item.add("containerId", container == null ? null : container.get("id"));
            item.addProperty("containerUrl", container == null ? null : BackendData.url(container));
            item.addProperty("containerSelfPath", container == null ? null : BackendData.selfPath(container));
            List<JsonObject> files = BackendData.files(content);
            item.addProperty("image", files.isEmpty() ? null : data.imageUrl(BackendData.string(files.get(0), "id")));
            result.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", result);
        return Reply.ok(answer);
    }

    /**
     * POST actions/postuserremaining with {UserName, ContentId, PartNumber, Duration}: stores the position
     * as the user's latest resume point for that content → {"data":{"result":true}}; false for an unknown
     * user or content or a missing Duration.
     */
    static Reply postUserRemaining(Request request, BackendData data) {
        JsonObject body = request.json();
        JsonObject user = data.user(BackendData.string(body, "UserName"));
        String contentId = BackendData.string(body, "ContentId");
        boolean stored = false;
        if (user != null && data.content(contentId) != null && body.has("Duration") && !body.get("Duration").isJsonNull()) {
            JsonArray remaining = user.has("remaining") ? user.getAsJsonArray("remaining") : new JsonArray();
            for (Iterator<JsonElement> it = remaining.iterator(); it.hasNext(); ) {
                if (contentId.equals(BackendData.string(it.next().getAsJsonObject(), "contentId"))) it.remove();
            }
            JsonObject point = new JsonObject();
            point.addProperty("contentId", contentId);
            point.addProperty("partNumber", BackendData.integer(body, "PartNumber", 1));
            point.addProperty("duration", body.get("Duration").getAsInt());
            JsonArray reordered = new JsonArray();
            reordered.add(point);
            reordered.addAll(remaining);
            user.add("remaining", reordered);
            stored = true;
        }
        return Reply.ok(AccountRoutes.dataResult(new com.google.gson.JsonPrimitive(stored)));
    }

    /** GET mobile-contracts/{ID} → {"data": HTML} from "contracts"; an unknown ID → 404. */
    static Reply contract(Request request, BackendData data) {
        JsonObject contracts = data.object("contracts");
        String id = request.pathParams.get("id");
        if (contracts == null || !contracts.has(id)) return Reply.error(404, "no contract " + id);
        JsonObject answer = new JsonObject();
        answer.add("data", contracts.get(id));
        return Reply.ok(answer);
    }

    /** GET geolocation.example/api/country → {"CountryCode": geo.countryCode}. */
    static Reply country(Request request, BackendData data) {
        JsonObject geo = data.object("geo");
        JsonObject answer = new JsonObject();
        answer.addProperty("CountryCode", geo == null ? null : BackendData.string(geo, "countryCode"));
        return Reply.ok(answer);
    }

    /** Search items: {id, url (the container's url), contentUrl, title, day, time, label, selfPath, serieTitle, viewCount, duration, contentType, files:[{id}], mediaFiles:[{url}]}. */
    private static JsonArray searchItems(BackendData data, List<JsonObject> nodes) {
        JsonArray items = new JsonArray();
        for (JsonObject node : nodes) {
            JsonObject container = data.container(node);
            JsonObject owner = container == null ? node : container;
            JsonObject item = new JsonObject();
            item.add("id", node.get("id"));
            item.addProperty("url", BackendData.url(owner));
            item.addProperty("contentUrl", BackendData.url(node));
            item.add("title", node.get("title"));
            item.addProperty("day", property(owner, "Day"));
            item.addProperty("time", property(owner, "Time"));
            item.addProperty("label", property(owner, "Label"));
            item.addProperty("selfPath", BackendData.selfPath(owner));
            item.add("serieTitle", owner.get("title"));
            item.addProperty("viewCount", BackendData.integer(node, "viewCount", 0));
            item.addProperty("duration", BackendData.integer(node, "duration", 0));
            item.add("contentType", node.get("contentType"));
            item.add("files", fileIds(node));
            item.add("mediaFiles", AccountRoutes.mediaFiles(node, "url"));
            items.add(item);
        }
        return items;
    }

    /** The nodes below path (any depth) of the given content types, newest first. */
    static List<JsonObject> below(BackendData data, String path, String... types) {
        List<String> wanted = Arrays.asList(types);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.list("contents")) {
            JsonObject node = e.getAsJsonObject();
            String selfPath = BackendData.selfPath(node);
            if (selfPath != null && selfPath.startsWith(path) && selfPath.length() > path.length()
                    && wanted.contains(BackendData.string(node, "contentType"))) {
                found.add(node);
            }
        }
        found.sort(NEWEST_FIRST);
        return found;
    }

    /** The node's property value by name when written as a plain string (or an object's "value"), else null. */
    static String property(JsonObject node, String name) {
        JsonObject properties = node == null ? null : node.getAsJsonObject("properties");
        JsonElement value = properties == null ? null : properties.get(name);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonObject() ? BackendData.string(value.getAsJsonObject(), "value") : value.getAsString();
    }

    private static JsonArray fileIds(JsonObject node) {
        JsonArray files = new JsonArray();
        for (JsonObject file : BackendData.files(node)) {
            JsonObject item = new JsonObject();
            item.add("id", file.get("id"));
            files.add(item);
        }
        return files;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Orders nodes by startDate, latest first (ISO dates sort as text). */
    static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparing(
            (JsonObject node) -> String.valueOf(BackendData.string(node, "startDate"))).reversed();
}
