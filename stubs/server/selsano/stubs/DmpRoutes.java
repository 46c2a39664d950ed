/*
 * Stand-in for the DMP collector (not part of the app): the ingest endpoint the DMP client posts its
 * records to (page views, page durations, scroll positions, ...). Accepts the records of the project the
 * data file's "dmp" object names and stores them in its "records" list, so a run can read what arrived.
 */
package selsano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Routes of host ingest.tvchannel.example. */
final class DmpRoutes {

    static final String HOST = "ingest.tvchannel.example";

    private DmpRoutes() {
    }

    static void register(BackendServer server) {
        server.route("POST", HOST, "/ingest", DmpRoutes::ingest);
    }

    /**
     * POST ingest {"data":[{projectId, key, version, data:{...}, recordName, sendAt}]} → {"stored": n}: each
     * record not stored before (the key identifies it) is appended to dmp.records. A body without a "data"
     * list or a record without key, recordName or data → 400; a project the data file does not name → 404.
     */
    static Reply ingest(Request request, BackendData data) {
        JsonObject dmp = data.object("dmp");
        if (dmp == null) return Reply.error(404, "no dmp project in the data");
        JsonElement list = request.json().get("data");
        if (list == null || !list.isJsonArray()) return Reply.error(400, "no data list");
        if (!dmp.has("records")) dmp.add("records", new JsonArray());
        JsonArray records = dmp.getAsJsonArray("records");
        JsonArray accepted = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject record = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String key = BackendData.string(record, "key");
            if (key == null || BackendData.string(record, "recordName") == null
                    || !record.has("data") || !record.get("data").isJsonObject()) {
                return Reply.error(400, "record without key, recordName or data: " + record);
            }
            if (!String.valueOf(BackendData.string(record, "projectId")).equals(BackendData.string(dmp, "projectId"))) {
                return Reply.error(404, "unknown project " + BackendData.string(record, "projectId"));
            }
            boolean known = false;
            for (JsonElement stored : records) known |= key.equals(BackendData.string(stored.getAsJsonObject(), "key"));
            if (!known) accepted.add(record.deepCopy());
        }
        records.addAll(accepted);
        JsonObject answer = new JsonObject();
        answer.addProperty("stored", accepted.size());
        return Reply.ok(answer);
    }
}
