/*
 * Stand-in for the app's backend (not part of the app): the CMS's GraphQL endpoint
 * (POST https://www.tv-channel.example/graphql), which the app's Apollo 2 client asks with
 * {"operationName", "variables", "query"}. graphql-java parses and runs each operation against the schema
 * in backend.graphqls (beside the data file); the data fetchers here read the content tree, the weekly
 * TV guide and the properties of the data file: SuperContent by Url, Filter by ancestor path, content
 * type, order and page, EPG for the current week, ContentProperty by content id and property names.
 */
package selsano.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLException;
import graphql.execution.CoercedVariables;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** The GraphQL route of host www.tv-channel.example. */
final class GraphQlRoutes {

    static final String HOST = AccountRoutes.HOST;
    static final String PATH = "/graphql";
    /** The schema's file name, looked up beside the data file, then in stubs/data/. */
    static final String SCHEMA_FILE = "backend.graphqls";

    /** Filter="Ancestors/any(a: a/SelfPath eq '/x/')": nodes with an ancestor at that path. */
    private static final Pattern ANCESTOR_FILTER =
            Pattern.compile("\\s*Ancestors/any\\(\\s*(\\w+)\\s*:\\s*\\1/SelfPath\\s+eq\\s+'([^']*)'\\s*\\)\\s*");
    /** Filter="'/x/'": the same, written as the path alone. */
    private static final Pattern PATH_FILTER = Pattern.compile("\\s*'([^']*)'\\s*");
    /** Q="{ContentType:{$in:['A','B']}}". */
    private static final Pattern TYPE_IN = Pattern.compile("ContentType\\s*:\\s*\\{\\s*\\$in\\s*:\\s*\\[([^\\]]*)\\]");
    /** Q="ContentType eq 'A' [or ContentType eq 'B']" (OData). */
    private static final Pattern TYPE_EQ = Pattern.compile("ContentType\\s+eq\\s+'([^']*)'");
    /** The CMS's date-time form: local wall-clock time with a literal Z. */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final BackendData data;
    private final GraphQL graphQL;

    private GraphQlRoutes(BackendData data, String schema) {
        this.data = data;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(dateScalar())
                .wiringFactory(new WiringFactory() {
                    @Override
                    public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
                        return GraphQlRoutes::member;
                    }
                })
                .type("Query", t -> t
                        .dataFetcher("SuperContent", env -> superContent(env.getArgument("Url")))
                        .dataFetcher("Filter", env -> filter(env.getArgument("Filter"), env.getArgument("Q"),
                                env.getArgument("Skip"), env.getArgument("Top"), env.getArgument("OrderBy")))
                        .dataFetcher("EPG", env -> epg())
                        .dataFetcher("ContentProperty", env -> contentProperty(env.getArgument("Id"), env.getArgument("PropName"))))
                .type("Content", t -> t
                        .dataFetcher("Id", env -> BackendData.string(node(env.getSource()), "id"))
                        .dataFetcher("IxName", env -> BackendData.ixName(env.getSource()))
                        .dataFetcher("Url", env -> BackendData.url(env.getSource()))
                        .dataFetcher("OriginalName", env -> firstOf(env.getSource(), "originalName", "title"))
                        .dataFetcher("PathString", env -> BackendData.parentPath(env.getSource()))
                        .dataFetcher("Path", env -> BackendData.parentPath(env.getSource()))
                        .dataFetcher("ModifiedDate", env -> modifiedDate(env.getSource()))
                        .dataFetcher("Duration", env -> BackendData.integer(env.getSource(), "duration", 0))
                        .dataFetcher("ViewCount", env -> BackendData.integer(env.getSource(), "viewCount", 0))
                        .dataFetcher("Hit", env -> BackendData.integer(env.getSource(), "hit", 0))
                        .dataFetcher("Files", env -> BackendData.files(env.getSource()))
                        .dataFetcher("MediaFiles", env -> mediaFiles(env.getSource()))
                        .dataFetcher("Properties", env -> properties(env.getSource()))
                        .dataFetcher("Ancestors", env -> data.ancestorsOf(BackendData.selfPath(env.getSource())))
                        .dataFetcher("Relations", env -> contents(((JsonObject) env.getSource()).get("relations"))))
                .type("File", t -> t
                        .dataFetcher("FileName", env -> BackendData.string(env.getSource(), "id"))
                        .dataFetcher("Url", env -> imageUrl(env.getSource(), env.getArgument("Q"), env.getArgument("W"), env.getArgument("H")))
                        .dataFetcher("Metadata", env -> section(env.getSource())))
                .type("Property", t -> t
                        .dataFetcher("SelectValues", env -> selectValues(env.getSource(), env.getArgument("Status"))))
                .type("Control", t -> t
                        .dataFetcher("Properties", env -> properties(env.getSource())))
                .type("DataSource", t -> t
                        .dataFetcher("Contents", env -> contents(((JsonObject) env.getSource()).get("contents"))))
                .type("ContentView", t -> t
                        .dataFetcher("Files", env -> BackendData.files(env.getSource()))
                        .dataFetcher("Content", env -> data.content(BackendData.string(env.getSource(), "content"))))
                .type("EpgItem", t -> t
                        .dataFetcher("Files", env -> BackendData.files(env.getSource())))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schema), wiring)).build();
    }

    static void register(BackendServer server, Path dataFile) {
        Path schemaFile = dataFile.resolveSibling(SCHEMA_FILE);
        if (!Files.exists(schemaFile)) schemaFile = Paths.get(BackendServer.DEFAULT_DATA).resolveSibling(SCHEMA_FILE);
        try {
            GraphQlRoutes routes = new GraphQlRoutes(server.data(), Files.readString(schemaFile, StandardCharsets.UTF_8));
            server.route("POST", HOST, PATH, (request, data) -> routes.execute(request));
        } catch (IOException e) {
            throw new UncheckedIOException("GraphQL schema " + schemaFile, e);
        }
    }

    /**
     * POST graphql with {"query", "operationName", "variables"} (Apollo 2's body; "extensions" ignored) →
     * the standard {"data":…, "errors":[…]} answer with HTTP 200; a body without a query → 400.
     */
    private Reply execute(Request request) {
        JsonObject body = request.json();
        String query = BackendData.string(body, "query");
        if (query == null) return Reply.error(400, "no GraphQL query in the body");
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput().query(query);
        if (BackendData.string(body, "operationName") != null) input.operationName(BackendData.string(body, "operationName"));
        JsonElement variables = body.get("variables");
        if (variables != null && variables.isJsonObject()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) java(variables, true);
            input.variables(map);
        }
        ExecutionResult result = graphQL.execute(input.build());
        return Reply.ok(GSON.toJsonTree(result.toSpecification()));
    }

    /** SuperContent(Url): the node of that url; "mobile-contracts/ID" is the contract text ID as a page; null for "" or none. */
    private JsonObject superContent(String url) {
        if (url == null || url.trim().isEmpty()) return null;
        Matcher contract = Pattern.compile("/?mobile-contracts/([^/]+)/?").matcher(url.trim());
        JsonObject contracts = data.object("contracts");
        if (contract.matches() && contracts != null && contracts.has(contract.group(1))) {
            JsonObject page = new JsonObject();
            page.addProperty("id", "contract-" + contract.group(1));
            page.addProperty("selfPath", "/mobile-contracts/" + contract.group(1) + "/");
            page.addProperty("title", contract.group(1));
            page.addProperty("contentType", "Page");
            page.add("text", contracts.get(contract.group(1)));
            return page;
        }
        return data.contentByUrl(url);
    }

    /**
     * Filter(Filter, Q, Skip, Top, OrderBy): the nodes below the path Filter names (any depth) whose
     * ContentType Q names, ordered by OrderBy ("Field asc|desc"), then Skip and Top applied. Filter "" → [].
     */
    private List<JsonObject> filter(String filter, String q, Integer skip, Integer top, String orderBy) {
        List<JsonObject> found = new ArrayList<>();
        if (filter == null || filter.trim().isEmpty()) return found;
        Matcher ancestor = ANCESTOR_FILTER.matcher(filter);
        Matcher quoted = PATH_FILTER.matcher(filter);
        String path = ancestor.matches() ? ancestor.group(2) : quoted.matches() ? quoted.group(1) : null;
        if (path == null) throw new GraphQLException("unsupported Filter: " + filter);
        List<String> types = contentTypes(q);
        for (JsonElement e : data.list("contents")) {
            JsonObject node = e.getAsJsonObject();
            String selfPath = BackendData.selfPath(node);
            if (selfPath == null || !selfPath.startsWith(path) || selfPath.length() <= path.length()) continue;
            if (types != null && !types.contains(BackendData.string(node, "contentType"))) continue;
            found.add(node);
        }
        found.sort(order(orderBy));
        int from = Math.min(found.size(), Math.max(0, skip == null ? 0 : skip));
        int to = Math.min(found.size(), from + Math.max(0, top == null ? found.size() : top));
        return new ArrayList<>(found.subList(from, to));
    }

    /** The content types a Q names ({ContentType:{$in:[…]}} or ContentType eq '…'); null for a blank Q (all types). */
    private static List<String> contentTypes(String q) {
        if (q == null || q.trim().isEmpty() || q.trim().equals("{}")) return null;
        List<String> types = new ArrayList<>();
        Matcher in = TYPE_IN.matcher(q);
        if (in.find()) {
            for (String type : in.group(1).split(",")) {
                String name = type.trim().replaceAll("^['\"]|['\"]$", "");
                if (!name.isEmpty()) types.add(name);
            }
            return types;
        }
        Matcher eq = TYPE_EQ.matcher(q);
        while (eq.find()) types.add(eq.group(1));
        if (types.isEmpty()) throw new GraphQLException("unsupported Q: " + q);
        return types;
    }

    /** The order OrderBy names: "Field [asc|desc]", Field a node member (numbers compare as numbers); ties keep data order. */
    private static Comparator<JsonObject> order(String orderBy) {
        if (orderBy == null || orderBy.trim().isEmpty()) return (a, b) -> 0;
        String[] words = orderBy.trim().split("\\s+");
        String member = Character.toLowerCase(words[0].charAt(0)) + words[0].substring(1);
        boolean descending = words.length > 1 && words[1].equalsIgnoreCase("desc");
        Comparator<JsonObject> ascending = (a, b) -> {
            JsonElement x = a.get(member);
            JsonElement y = b.get(member);
            boolean xNumber = x == null || x.isJsonNull() || x.getAsJsonPrimitive().isNumber();
            boolean yNumber = y == null || y.isJsonNull() || y.getAsJsonPrimitive().isNumber();
            if (xNumber && yNumber) {
                return Double.compare(x == null || x.isJsonNull() ? 0 : x.getAsDouble(), y == null || y.isJsonNull() ? 0 : y.getAsDouble());
            }
            return String.valueOf(x == null || x.isJsonNull() ? "" : x.getAsString())
                    .compareTo(y == null || y.isJsonNull() ? "" : y.getAsString());
        };
        return descending ? ascending.reversed() : ascending;
    }

    /**
     * EPG: the current week, Monday first, from the data's "epg" (seven lists of {start, end "HH:mm",
     * title, url, tags, files}): {id, date, items:[{tags, startTime, endTime, title, url, files (the item's or
     * its content's), isBroadcast (on air now)}]}.
     */
    private List<JsonObject> epg() {
        List<JsonObject> days = new ArrayList<>();
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDateTime now = LocalDateTime.now();
        JsonArray week = data.list("epg");
        for (int i = 0; i < week.size(); i++) {
            LocalDate date = monday.plusDays(i);
            JsonArray items = new JsonArray();
            for (JsonElement e : week.get(i).getAsJsonArray()) {
                JsonObject slot = e.getAsJsonObject();
                LocalDateTime start = at(date, BackendData.string(slot, "start"));
                LocalDateTime end = at(date, BackendData.string(slot, "end"));
                JsonObject item = new JsonObject();
                item.add("tags", slot.has("tags") ? slot.get("tags") : new JsonArray());
                item.addProperty("startTime", DATE_TIME.format(start));
                item.addProperty("endTime", DATE_TIME.format(end));
                item.add("title", slot.get("title"));
                item.add("url", slot.get("url"));
                JsonObject content = data.contentByUrl(BackendData.string(slot, "url"));
                item.add("files", slot.has("files") ? slot.get("files") : content != null && content.has("files") ? content.get("files") : new JsonArray());
                item.addProperty("isBroadcast", !now.isBefore(start) && now.isBefore(end));
                items.add(item);
            }
            JsonObject day = new JsonObject();
            day.addProperty("id", "epg-" + date);
            day.addProperty("date", DATE_TIME.format(date.atStartOfDay()));
            day.add("items", items);
            days.add(day);
        }
        return days;
    }

    private static LocalDateTime at(LocalDate date, String time) {
        if ("24:00".equals(time)) return date.plusDays(1).atStartOfDay();
        return date.atTime(LocalTime.parse(time));
    }

    /**
     * ContentProperty(Id, PropName): one property per comma-separated name, in order. "Globals::Name" is the
     * global property Name; a plain name is the content's own, else its nearest ancestor's, else the global
     * one; an unknown name gives {IxName: name, Value: "", SelectValues: []}.
     */
    private List<JsonObject> contentProperty(String id, String propNames) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject content = data.content(id);
        JsonObject globals = data.object("globalProperties");
        for (String raw : propNames.split(",")) {
            String name = raw.trim();
            boolean global = name.startsWith("Globals::");
            if (global) name = name.substring("Globals::".length());
            JsonElement value = null;
            if (!global && content != null) {
                List<JsonObject> holders = data.ancestorsOf(BackendData.selfPath(content));
                holders.add(content);
                for (JsonObject holder : holders) {
                    JsonElement own = holder.has("properties") ? holder.getAsJsonObject("properties").get(name) : null;
                    if (own != null) value = own;
                }
            }
            if (value == null && globals != null) value = globals.get(name);
            found.add(property(name, value));
        }
        return found;
    }

    /** The properties of a node or template control, written in the data as {name: "value"} or {name: {name, value, selectValues}}. */
    private static List<JsonObject> properties(JsonObject holder) {
        List<JsonObject> properties = new ArrayList<>();
        JsonElement map = holder.get("properties");
        if (map == null || !map.isJsonObject()) return properties;
        for (Map.Entry<String, JsonElement> entry : map.getAsJsonObject().entrySet()) {
            properties.add(property(entry.getKey(), entry.getValue()));
        }
        return properties;
    }

    /** A property {ixName, name, value, selectValues}; without a value, the selected options' values joined by ",". */
    private static JsonObject property(String ixName, JsonElement written) {
        JsonObject property = new JsonObject();
        property.addProperty("ixName", ixName);
        property.addProperty("name", ixName);
        JsonArray options = new JsonArray();
        String value = "";
        if (written != null && written.isJsonObject()) {
            JsonObject object = written.getAsJsonObject();
            if (object.has("name")) property.add("name", object.get("name"));
            if (object.has("selectValues")) options = object.getAsJsonArray("selectValues");
            List<String> selected = new ArrayList<>();
            for (JsonElement option : options) {
                if (option.getAsJsonObject().get("selected").getAsBoolean()) selected.add(BackendData.string(option.getAsJsonObject(), "value"));
            }
            value = object.has("value") ? BackendData.string(object, "value") : String.join(",", selected);
        } else if (written != null && !written.isJsonNull()) {
            value = written.getAsString();
        }
        property.addProperty("value", value);
        property.add("selectValues", options);
        return property;
    }

    /** SelectValues(Status): the options; Status true keeps only the selected ones. */
    private static List<Object> selectValues(JsonObject property, Boolean status) {
        List<Object> options = new ArrayList<>();
        for (JsonElement option : property.getAsJsonArray("selectValues")) {
            if (Boolean.TRUE.equals(status) && !option.getAsJsonObject().get("selected").getAsBoolean()) continue;
            options.add(option);
        }
        return options;
    }

    /** Url(Q, W, H): the image under ImageBaseUrl, with the size and quality asked as q, w and h query parameters. */
    private String imageUrl(JsonObject file, Integer q, Integer w, Integer h) {
        String url = data.imageUrl(BackendData.string(file, "id"));
        List<String> params = new ArrayList<>();
        if (q != null) params.add("q=" + q);
        if (w != null) params.add("w=" + w);
        if (h != null) params.add("h=" + h);
        return params.isEmpty() ? url : url + "?" + String.join("&", params);
    }

    /** Metadata: {section} when the file names a section, else null. */
    private static JsonObject section(JsonObject file) {
        if (!file.has("section")) return null;
        JsonObject metadata = new JsonObject();
        metadata.add("section", file.get("section"));
        return metadata;
    }

    private static List<JsonObject> mediaFiles(JsonObject node) {
        List<JsonObject> mediaFiles = new ArrayList<>();
        for (String url : BackendData.mediaUrls(node)) {
            JsonObject mediaFile = new JsonObject();
            mediaFile.addProperty("url", url);
            mediaFiles.add(mediaFile);
        }
        return mediaFiles;
    }

    /** The content nodes of a list of ids (unknown ids left out). */
    private List<JsonObject> contents(JsonElement ids) {
        List<JsonObject> nodes = new ArrayList<>();
        if (ids == null || !ids.isJsonArray()) return nodes;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject node = data.content(id.getAsString());
            if (node != null) nodes.add(node);
        }
        return nodes;
    }

    /** ModifiedDate with milliseconds (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'), from modifiedDate or else startDate. */
    private static String modifiedDate(JsonObject node) {
        String date = firstOf(node, "modifiedDate", "startDate");
        return date == null || date.contains(".") ? date : date.replace("Z", ".000Z");
    }

    private static String firstOf(JsonObject node, String member, String fallback) {
        String value = BackendData.string(node, member);
        return value != null ? value : BackendData.string(node, fallback);
    }

    private static JsonObject node(Object source) {
        return (JsonObject) source;
    }

    /** The default fetcher: the source object's member named as the field with a lower-case first letter. */
    private static Object member(graphql.schema.DataFetchingEnvironment env) {
        Object source = env.getSource();
        if (!(source instanceof JsonObject)) return null;
        String field = env.getField().getName();
        return java(((JsonObject) source).get(Character.toLowerCase(field.charAt(0)) + field.substring(1)), false);
    }

    /**
     * A JSON value as graphql-java takes it: arrays become lists, numbers Integer or Double; objects become
     * maps (variables) or stay JsonObjects (field values, the sources of nested fields).
     */
    private static Object java(JsonElement e, boolean maps) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(java(item, maps));
            return list;
        }
        if (e.isJsonObject()) {
            if (!maps) return e;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) map.put(entry.getKey(), java(entry.getValue(), true));
            return map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal n = p.getAsBigDecimal();
            if (n.stripTrailingZeros().scale() <= 0 && n.abs().compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0) return n.intValue();
            return n.doubleValue();
        }
        return p.getAsString();
    }

    /** The Date scalar: the CMS's ISO date-time text, passed through as a string. */
    private static GraphQLScalarType dateScalar() {
        return GraphQLScalarType.newScalar().name("Date").description("ISO-8601 date-time").coercing(new Coercing<String, String>() {
            @Override
            public String serialize(Object value, GraphQLContext context, Locale locale) {
                return String.valueOf(value);
            }

            @Override
            public String parseValue(Object value, GraphQLContext context, Locale locale) {
                return String.valueOf(value);
            }

            @Override
            public String parseLiteral(Value<?> literal, CoercedVariables variables, GraphQLContext context, Locale locale) {
                return literal instanceof StringValue ? ((StringValue) literal).getValue() : String.valueOf(literal);
            }
        }).build();
    }
}
