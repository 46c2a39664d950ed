/*
 * Stand-in for the app's backend (not part of the app): the data the stand-in server computes its
 * answers from, loaded from its JSON data file (stubs/data/backend.json): the update-check reply,
 * CMS configurations, the ads JSON, users and their issued tokens, the content tree (series, programmes,
 * their videos, cast, news, galleries, forms, contests, pages and the home template), the weekly TV
 * guide, properties and contract texts.
 */
package selsano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The data file held in memory as a JSON tree. Lists are found by name at the top level ("users",
 * "contents"); items are found by "id", users by "email". Routes that change state change this tree;
 * the file on disk is never written. A content node's selfPath is its parent's selfPath + its ixName +
 * "/"; its ixName and url are derived from selfPath where the node does not name them.
 */
public final class BackendData {

    private final Path file;
    private final JsonObject root;

    private BackendData(Path file, JsonObject root) {
        this.file = file;
        this.root = root;
    }

    /** Reads and parses the data file; its top level must be a JSON object. */
    static BackendData load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonElement parsed = JsonParser.parseReader(reader);
            if (!parsed.isJsonObject()) throw new IOException(file + ": top level is not a JSON object");
            return new BackendData(file, parsed.getAsJsonObject());
        }
    }

    /** The file the data came from. */
    public Path file() {
        return file;
    }

    /** The whole data tree (live, not a copy). */
    public JsonObject root() {
        return root;
    }

    /** The top-level object of that name, or null. */
    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The top-level list of that name; an empty list when absent. */
    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The item of the named list whose "id" is id, or null. */
    public JsonObject byId(String listName, String id) {
        return find(listName, "id", id, false);
    }

    /** The user whose "email" is email (ignoring case and surrounding blanks), or null. */
    public JsonObject user(String email) {
        return email == null ? null : find("users", "email", email.trim(), true);
    }

    /** The content node with that id, or null. */
    public JsonObject content(String id) {
        return id == null ? null : byId("contents", id);
    }

    /** The content node whose url is url, with or without a trailing "/" (a leading "/" may be left off); null for none. */
    public JsonObject contentByUrl(String url) {
        if (url == null || url.trim().isEmpty()) return null;
        String wanted = url.trim();
        if (!wanted.startsWith("/")) wanted = "/" + wanted;
        if (!wanted.endsWith("/")) wanted = wanted + "/";
        for (JsonElement e : list("contents")) {
            JsonObject node = e.getAsJsonObject();
            if ((url(node) + "/").equals(wanted)) return node;
        }
        return null;
    }

    /**
     * The nodes above selfPath, top-most first, one per enclosing path ("/diziler/", "/diziler/x/", ...):
     * the content node at that path, or, where the tree names none (section folders such as bolumler/), a
     * folder node {id, ixName, selfPath, title, contentType "Folder"}.
     */
    public List<JsonObject> ancestorsOf(String selfPath) {
        List<JsonObject> ancestors = new ArrayList<>();
        if (selfPath == null) return ancestors;
        for (int slash = selfPath.indexOf('/', 1); slash > 0 && slash < selfPath.length() - 1; slash = selfPath.indexOf('/', slash + 1)) {
            String path = selfPath.substring(0, slash + 1);
            JsonObject node = find("contents", "selfPath", path, false);
            if (node == null) {
                node = new JsonObject();
                node.addProperty("id", path);
                node.addProperty("selfPath", path);
                node.addProperty("title", ixName(node));
                node.addProperty("contentType", "Folder");
            }
            ancestors.add(node);
        }
        return ancestors;
    }

    /** The nearest node above the given one whose contentType ends with "Container" (its series or programme), or null. */
    public JsonObject container(JsonObject node) {
        List<JsonObject> ancestors = ancestorsOf(string(node, "selfPath"));
        for (int i = ancestors.size() - 1; i >= 0; i--) {
            String type = string(ancestors.get(i), "contentType");
            if (type != null && type.endsWith("Container")) return ancestors.get(i);
        }
        return null;
    }

    /** The absolute URL of an image file id: the ImageBaseUrl configuration + id; null without an id. */
    public String imageUrl(String fileId) {
        if (fileId == null) return null;
        JsonObject configurations = object("configurations");
        String base = configurations == null ? null : string(configurations, "ImageBaseUrl");
        return (base == null ? "" : base) + fileId;
    }

    /** The node's own path (ends with "/"). */
    public static String selfPath(JsonObject node) {
        return string(node, "selfPath");
    }

    /** The node's ixName: its last path segment unless it names one. */
    public static String ixName(JsonObject node) {
        String ixName = string(node, "ixName");
        if (ixName != null) return ixName;
        String path = selfPath(node);
        if (path == null || path.length() < 2) return "";
        String trimmed = path.substring(0, path.length() - 1);
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** The node's url: selfPath without the trailing "/" unless it names one. */
    public static String url(JsonObject node) {
        String url = string(node, "url");
        if (url != null) return url;
        String path = selfPath(node);
        return path == null ? null : path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
    }

    /** The path of the node's parent (ends with "/"), i.e. selfPath without its last segment. */
    public static String parentPath(JsonObject node) {
        String path = selfPath(node);
        if (path == null) return "/";
        return path.substring(0, path.length() - ixName(node).length() - 1);
    }

    /** The node's image files as objects {id, ...}: a file may be written as its id alone or as an object. */
    public static List<JsonObject> files(JsonObject node) {
        List<JsonObject> files = new ArrayList<>();
        JsonElement e = node == null ? null : node.get("files");
        if (e == null || !e.isJsonArray()) return files;
        for (JsonElement file : e.getAsJsonArray()) {
            if (file.isJsonObject()) {
                files.add(file.getAsJsonObject());
            } else {
                JsonObject object = new JsonObject();
                object.addProperty("id", file.getAsString());
                files.add(object);
            }
        }
        return files;
    }

    /** A file's MIME type, from its id's extension. */
    public static String fileContentType(String fileId) {
        String id = fileId == null ? "" : fileId.toLowerCase(java.util.Locale.ROOT);
        return id.endsWith(".png") ? "image/png" : id.endsWith(".gif") ? "image/gif" : "image/jpeg";
    }

    /** The node's stream URLs ("mediaFiles"). */
    public static List<String> mediaUrls(JsonObject node) {
        List<String> urls = new ArrayList<>();
        JsonElement e = node == null ? null : node.get("mediaFiles");
        if (e != null && e.isJsonArray()) {
            for (JsonElement url : e.getAsJsonArray()) urls.add(url.getAsString());
        }
        return urls;
    }

    /** The integer member of an item, or fallback when absent or null. */
    public static int integer(JsonObject item, String member, int fallback) {
        JsonElement e = item == null ? null : item.get(member);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    /** The string member of an item, or null when absent or null. */
    public static String string(JsonObject item, String member) {
        JsonElement e = item.get(member);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject find(String listName, String member, String value, boolean ignoreCase) {
        for (JsonElement e : list(listName)) {
            if (!e.isJsonObject()) continue;
            String v = string(e.getAsJsonObject(), member);
            if (v != null && (ignoreCase ? v.equalsIgnoreCase(value) : v.equals(value))) return e.getAsJsonObject();
        }
        return null;
    }
}
