/*
 * Stand-in for the app's backend (not part of the app): the data the stand-in server computes its
 * answers from, loaded from its JSON data file (stubs/data/backend.json): the update-check reply,
 * CMS configurations, the ads JSON, users, contents (series and programmes) and videos.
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
import java.util.Comparator;
import java.util.List;

/**
 * The data file held in memory as a JSON tree. Lists are found by name at the top level ("users",
 * "contents", "videos"); items are found by "id", users by "email". Routes that change state change
 * this tree; the file on disk is never written.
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

    /**
     * The contents above a node: those whose "selfPath" is a proper prefix of selfPath, top-most first
     * (a node's selfPath is its parent's selfPath + its ixName + "/").
     */
    public List<JsonObject> ancestorsOf(String selfPath) {
        List<JsonObject> ancestors = new ArrayList<>();
        if (selfPath == null) return ancestors;
        for (JsonElement e : list("contents")) {
            String path = string(e.getAsJsonObject(), "selfPath");
            if (path != null && path.length() < selfPath.length() && selfPath.startsWith(path)) {
                ancestors.add(e.getAsJsonObject());
            }
        }
        ancestors.sort(Comparator.comparingInt(a -> string(a, "selfPath").length()));
        return ancestors;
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
