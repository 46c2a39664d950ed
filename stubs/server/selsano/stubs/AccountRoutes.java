/*
 * Stand-in for the app's backend (not part of the app): the REST API's account routes
 * (https://www.tv-channel.example/account/...): login (password or Facebook token), register, forgotten
 * password, profile edit, token refresh, follows, saved videos, notifications and removing a resume point.
 * Answers from the "users" and "tokens" of the data file joined with its "contents", for the user named
 * in the request; follow, save, register, edit and token calls change that stored state.
 */
package selsano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Account routes of host www.tv-channel.example. */
final class AccountRoutes {

    static final String HOST = "www.tv-channel.example";

    /** The reCAPTCHA token that login, register and forgotpassword require, as the real backend verifies it. */
    private static final String CAPTCHA = "g-recaptcha-response";
    private static final String NO_CAPTCHA = "The robot check is missing.";

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", HOST, "/account/userfollow", AccountRoutes::followedContents);
        server.route("POST", HOST, "/account/userfollow", (r, d) -> changeList(r, d, "followed", true));
        server.route("POST", HOST, "/account/userfollowremove", (r, d) -> changeList(r, d, "followed", false));
        server.route("GET", HOST, "/account/usersaved", AccountRoutes::savedVideos);
        server.route("POST", HOST, "/account/usersaved", (r, d) -> changeList(r, d, "saved", true));
        server.route("POST", HOST, "/account/usersavedremove", (r, d) -> changeList(r, d, "saved", false));
        server.route("POST", HOST, "/account/login", AccountRoutes::login);
        server.route("POST", HOST, "/account/FacebookLoginMobileCallback", AccountRoutes::facebookLogin);
        server.route("POST", HOST, "/account/register", AccountRoutes::registerUser);
        server.route("POST", HOST, "/account/forgotpassword", AccountRoutes::forgotPassword);
        server.route("PUT", HOST, "/account/editprofile", AccountRoutes::editProfile);
        server.route("POST", HOST, "/account/refresh-token", AccountRoutes::refreshToken);
        server.route("GET", HOST, "/account/usernotifications", AccountRoutes::notifications);
        server.route("POST", HOST, "/account/usernotificationreaddate", AccountRoutes::notificationsRead);
        server.route("POST", HOST, "/account/userremainingremove", AccountRoutes::removeRemaining);
    }

    /**
     * GET account/userfollow?username=EMAIL → {"data":{"result":[{id, url, title, files}]}}, one item per id
     * in the user's "followed" that names a content (FollowedContentResponse); an unknown user → [].
     */
    static Reply followedContents(Request request, BackendData data) {
        JsonArray result = new JsonArray();
        for (JsonObject content : userItems(data, request.param("username"), "followed")) {
            JsonObject item = new JsonObject();
            item.add("id", content.get("id"));
            item.addProperty("url", BackendData.url(content));
            item.add("title", content.get("title"));
            item.add("files", files(content));
            result.add(item);
        }
        return Reply.ok(dataResult(result));
    }

    /**
     * GET account/usersaved?username=EMAIL → {"data":{"result":[SavedVideo]}}, one item per id in the user's
     * "saved" that names a content: {id, title, url, contentType, duration, files, mediaFiles:[{path}],
     * ancestors:[{id, title, url, contentType, selfPath}]} (SavedVideoResponse); an unknown user → [].
     */
    static Reply savedVideos(Request request, BackendData data) {
        JsonArray result = new JsonArray();
        for (JsonObject video : userItems(data, request.param("username"), "saved")) {
            JsonObject item = new JsonObject();
            item.add("id", video.get("id"));
            item.add("title", video.get("title"));
            item.addProperty("url", BackendData.url(video));
            item.add("contentType", video.get("contentType"));
            item.addProperty("duration", BackendData.integer(video, "duration", 0));
            item.add("files", files(video));
            item.add("mediaFiles", mediaFiles(video, "path"));
            JsonArray ancestors = new JsonArray();
            for (JsonObject node : data.ancestorsOf(BackendData.selfPath(video))) {
                JsonObject ancestor = new JsonObject();
                ancestor.add("id", node.get("id"));
                ancestor.add("title", node.get("title"));
                ancestor.addProperty("url", BackendData.url(node));
                ancestor.add("contentType", node.get("contentType"));
                ancestor.add("selfPath", node.get("selfPath"));
                ancestors.add(ancestor);
            }
            item.add("ancestors", ancestors);
            result.add(item);
        }
        return Reply.ok(dataResult(result));
    }

    /**
     * POST account/userfollow | userfollowremove | usersaved | usersavedremove with {UserName, ContentId}:
     * adds the content id to (or removes it from) the user's list → {"data":{"result":true}}; false when the
     * user or (on adding) the content is unknown.
     */
    static Reply changeList(Request request, BackendData data, String listName, boolean add) {
        JsonObject body = request.json();
        JsonObject user = data.user(BackendData.string(body, "UserName"));
        String contentId = BackendData.string(body, "ContentId");
        boolean done = false;
        if (user != null && contentId != null && (!add || data.content(contentId) != null)) {
            JsonArray ids = user.has(listName) ? user.getAsJsonArray(listName) : new JsonArray();
            user.add(listName, ids);
            removeString(ids, contentId);
            if (add) ids.add(contentId);
            done = true;
        }
        return Reply.ok(dataResult(bool(done)));
    }

    /**
     * POST account/login with {UserName (email), Password, g-recaptcha-response, ...} → {"data":{"status":"success","result":[{message,
     * userData}]}} with a fresh token pair when the stored user's password matches; otherwise status "fail"
     * with the reason as the message.
     */
    static Reply login(Request request, BackendData data) {
        JsonObject body = request.json();
        JsonObject user = data.user(BackendData.string(body, "UserName"));
        String password = BackendData.string(body, "Password");
        if (blank(BackendData.string(body, CAPTCHA))) return status(false, message(NO_CAPTCHA));
        if (user == null) return status(false, message("No account is registered with this e-mail address."));
        if (password == null || !password.equals(BackendData.string(user, "password"))) {
            return status(false, message("The e-mail address or password is wrong."));
        }
        return loggedIn(data, user);
    }

    /**
     * POST account/FacebookLoginMobileCallback with {access_token, MobileEnvironment}: logs in the user whose
     * "facebookToken" is access_token, as login does; an unknown token → status "fail".
     */
    static Reply facebookLogin(Request request, BackendData data) {
        String token = BackendData.string(request.json(), "access_token");
        for (JsonElement e : data.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (token != null && token.equals(BackendData.string(user, "facebookToken"))) return loggedIn(data, user);
        }
        return status(false, message("This Facebook account is not linked to a member."));
    }

    /**
     * POST account/register with {Email, Password, ConfirmPassword, Name, LastName, PrivacyPolicy, ...}: adds
     * the user (no login) → status "success"; "fail" with the reason for a missing reCAPTCHA token, a known e-mail, a blank field,
     * passwords that differ or an unaccepted privacy policy.
     */
    static Reply registerUser(Request request, BackendData data) {
        JsonObject body = request.json();
        String email = BackendData.string(body, "Email");
        String password = BackendData.string(body, "Password");
        if (blank(BackendData.string(body, CAPTCHA))) return status(false, message(NO_CAPTCHA));
        if (blank(email) || blank(password) || blank(BackendData.string(body, "Name"))) {
            return status(false, message("E-mail, password and name are required."));
        }
        if (data.user(email) != null) return status(false, message("This e-mail address is already registered."));
        if (!password.equals(BackendData.string(body, "ConfirmPassword"))) {
            return status(false, message("The passwords do not match."));
        }
        if (!body.has("PrivacyPolicy") || !body.get("PrivacyPolicy").getAsBoolean()) {
            return status(false, message("The privacy policy must be accepted."));
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", "u-" + (2001 + data.list("users").size()));
        user.addProperty("email", email.trim());
        user.addProperty("password", password);
        user.addProperty("name", BackendData.string(body, "Name"));
        user.addProperty("lastName", BackendData.string(body, "LastName"));
        user.addProperty("contactPermission", false);
        user.addProperty("consentRequired", true);
        for (String list : new String[] {"followed", "saved", "remaining", "notifications"}) user.add(list, new JsonArray());
        JsonArray users = data.list("users");
        users.add(user);
        data.root().add("users", users);
        return status(true, message("Your membership has been created."));
    }

    /** POST account/forgotpassword with {Email, g-recaptcha-response, ...} → status "success" for a stored user with a reCAPTCHA token, otherwise "fail". */
    static Reply forgotPassword(Request request, BackendData data) {
        JsonObject user = data.user(BackendData.string(request.json(), "Email"));
        if (blank(BackendData.string(request.json(), CAPTCHA))) return status(false, message(NO_CAPTCHA));
        return user == null ? status(false, message("No account is registered with this e-mail address."))
                : status(true, message("A reset link has been sent to " + BackendData.string(user, "email") + "."));
    }

    /**
     * PUT account/editprofile with {Name, LastName, Email, Password, NewPassword, ConfirmPassword,
     * ContactPermission, ProviderToken}: HTTP 401 unless ProviderToken is an unexpired access token issued to
     * Email's user. Otherwise stores the name, contact permission and (when NewPassword is given and
     * Password is the current one and ConfirmPassword matches) the new password → status "success"; a
     * password mismatch → "fail" with [{message, statusCode}].
     */
    static Reply editProfile(Request request, BackendData data) {
        JsonObject body = request.json();
        JsonObject token = accessToken(data, BackendData.string(body, "ProviderToken"));
        JsonObject user = data.user(BackendData.string(body, "Email"));
        if (token == null || user == null
                || !BackendData.string(user, "email").equalsIgnoreCase(BackendData.string(token, "email"))) {
            return Reply.error(401, "access token unknown or expired");
        }
        String newPassword = BackendData.string(body, "NewPassword");
        if (!blank(newPassword)) {
            if (!String.valueOf(BackendData.string(body, "Password")).equals(BackendData.string(user, "password"))) {
                return status(false, message("The current password is wrong.", 400));
            }
            if (!newPassword.equals(BackendData.string(body, "ConfirmPassword"))) {
                return status(false, message("The new passwords do not match.", 400));
            }
            user.addProperty("password", newPassword);
        }
        if (BackendData.string(body, "Name") != null) user.addProperty("name", BackendData.string(body, "Name"));
        if (BackendData.string(body, "LastName") != null) user.addProperty("lastName", BackendData.string(body, "LastName"));
        if (body.has("ContactPermission")) user.add("contactPermission", body.get("ContactPermission"));
        return status(true, message("Your profile has been updated.", 200));
    }

    /**
     * POST account/refresh-token with {AccessToken, RefreshToken} (camelCase keys too) →
     * {"data":{"accessToken","refreshToken"}}: a new pair replacing the one the refresh token belongs to.
     * HTTP 401 for an unknown refresh token, or an access token given that is not of the same pair.
     */
    static Reply refreshToken(Request request, BackendData data) {
        JsonObject body = request.json();
        String refresh = either(body, "RefreshToken", "refreshToken");
        String access = either(body, "AccessToken", "accessToken");
        JsonArray issued = issuedTokens(data);
        for (Iterator<JsonElement> it = issued.iterator(); it.hasNext(); ) {
            JsonObject pair = it.next().getAsJsonObject();
            if (refresh == null || !refresh.equals(BackendData.string(pair, "refreshToken"))) continue;
            if (!blank(access) && !"null".equals(access) && !access.equals(BackendData.string(pair, "accessToken"))) break;
            it.remove();
            JsonObject fresh = issue(data, BackendData.string(pair, "email"));
            JsonObject inner = new JsonObject();
            inner.add("accessToken", fresh.get("accessToken"));
            inner.add("refreshToken", fresh.get("refreshToken"));
            JsonObject answer = new JsonObject();
            answer.add("data", inner);
            return Reply.ok(answer);
        }
        return Reply.error(401, "refresh token unknown");
    }

    /**
     * GET account/usernotifications?username=EMAIL → {"data":{"result":[Notification]}}: the user's
     * "notifications" joined with their content: {contentId, url, title, spot, message, readStatus, imageUrl,
     * mediaFiles:[{path}], contentType, containerId, containerSelfPath, containerUrl}; an unknown user → [].
     */
    static Reply notifications(Request request, BackendData data) {
        JsonArray result = new JsonArray();
        JsonObject user = data.user(request.param("username"));
        for (JsonElement e : user == null || !user.has("notifications") ? new JsonArray() : user.getAsJsonArray("notifications")) {
            JsonObject stored = e.getAsJsonObject();
            JsonObject content = data.content(BackendData.string(stored, "contentId"));
            JsonObject item = new JsonObject();
            item.add("contentId", stored.get("contentId"));
            item.addProperty("url", content == null ? null : BackendData.url(content));
            item.add("title", stored.get("title"));
            item.add("spot", stored.get("spot"));
            item.add("message", stored.get("message"));
            item.addProperty("readStatus", stored.has("readStatus") && stored.get("readStatus").getAsBoolean());
            List<JsonObject> files = BackendData.files(content);
            item.addProperty("imageUrl", files.isEmpty() ? null : data.imageUrl(BackendData.string(files.get(0), "id")));
            item.add("mediaFiles", mediaFiles(content, "path"));
            item.add("contentType", content == null ? null : content.get("contentType"));
            JsonObject container = content == null ? null : data.container(content);
            item.add("containerId", container == null ? null : container.get("id"));
            item.addProperty("containerSelfPath", container == null ? null : BackendData.selfPath(container));
            item.addProperty("containerUrl", container == null ? null : BackendData.url(container));
            result.add(item);
        }
        return Reply.ok(dataResult(result));
    }

    /** POST account/usernotificationreaddate with {userName}: marks all the user's notifications read → result true (false for an unknown user). */
    static Reply notificationsRead(Request request, BackendData data) {
        JsonObject body = request.json();
        JsonObject user = data.user(either(body, "userName", "UserName"));
        if (user != null && user.has("notifications")) {
            for (JsonElement e : user.getAsJsonArray("notifications")) e.getAsJsonObject().addProperty("readStatus", true);
        }
        return Reply.ok(dataResult(bool(user != null)));
    }

    /**
     * POST account/userremainingremove with {UserName, ContentId, PartNumber, Duration}: removes the user's
     * resume point for ContentId → {"data":{"result":"true"}}, "false" when there was none.
     */
    static Reply removeRemaining(Request request, BackendData data) {
        JsonObject body = request.json();
        JsonObject user = data.user(BackendData.string(body, "UserName"));
        String contentId = BackendData.string(body, "ContentId");
        boolean removed = false;
        if (user != null && user.has("remaining")) {
            for (Iterator<JsonElement> it = user.getAsJsonArray("remaining").iterator(); it.hasNext(); ) {
                if (String.valueOf(contentId).equals(BackendData.string(it.next().getAsJsonObject(), "contentId"))) {
                    it.remove();
                    removed = true;
                }
            }
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("result", String.valueOf(removed));
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return Reply.ok(answer);
    }

    /** The issued token pair whose access token is token and has not expired, or null. */
    static JsonObject accessToken(BackendData data, String token) {
        if (token == null) return null;
        for (JsonElement e : issuedTokens(data)) {
            JsonObject pair = e.getAsJsonObject();
            if (token.equals(BackendData.string(pair, "accessToken"))
                    && Instant.parse(BackendData.string(pair, "expires")).isAfter(Instant.now())) {
                return pair;
            }
        }
        return null;
    }

    /** A login's answer for user: a new token pair and the user's data (LoginResponseUserData). */
    private static Reply loggedIn(BackendData data, JsonObject user) {
        JsonObject pair = issue(data, BackendData.string(user, "email"));
        JsonObject userData = new JsonObject();
        userData.add("userId", user.get("id"));
        userData.addProperty("fullName", (BackendData.string(user, "name") + " "
                + (BackendData.string(user, "lastName") == null ? "" : BackendData.string(user, "lastName"))).trim());
        userData.add("userName", user.get("email"));
        userData.add("providerToken", pair.get("accessToken"));
        userData.add("providerRefreshToken", pair.get("refreshToken"));
        userData.addProperty("contactPermission", user.has("contactPermission") && user.get("contactPermission").getAsBoolean());
        userData.addProperty("consentRequired", user.has("consentRequired") && user.get("consentRequired").getAsBoolean());
        JsonObject item = message("Signed in.");
        item.add("userData", userData);
        return status(true, item);
    }

    /** Issues and stores a new token pair for email, the access token valid for tokens.accessTokenSeconds. */
    private static JsonObject issue(BackendData data, String email) {
        JsonObject tokens = data.object("tokens");
        long seconds = tokens == null ? 3600 : BackendData.integer(tokens, "accessTokenSeconds", 3600);
        JsonObject pair = new JsonObject();
        pair.addProperty("email", email);
        pair.addProperty("accessToken", "at-" + UUID.randomUUID());
        pair.addProperty("refreshToken", "rt-" + UUID.randomUUID());
        pair.addProperty("expires", Instant.now().plusSeconds(seconds).toString());
        issuedTokens(data).add(pair);
        return pair;
    }

    /** The live list tokens.issued, created when the data has none. */
    private static JsonArray issuedTokens(BackendData data) {
        JsonObject tokens = data.object("tokens");
        if (tokens == null) {
            tokens = new JsonObject();
            data.root().add("tokens", tokens);
        }
        if (!tokens.has("issued")) tokens.add("issued", new JsonArray());
        return tokens.getAsJsonArray("issued");
    }

    /** The content nodes whose ids the user's idsMember lists, in that order; none for an unknown user. */
    private static List<JsonObject> userItems(BackendData data, String email, String idsMember) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject user = data.user(email);
        if (user == null || !user.has(idsMember)) return items;
        for (JsonElement id : user.getAsJsonArray(idsMember)) {
            JsonObject item = data.content(id.getAsString());
            if (item != null) items.add(item);
        }
        return items;
    }

    /** The node's image files as the REST API lists them: [{id, contentType}]. */
    static JsonArray files(JsonObject node) {
        JsonArray files = new JsonArray();
        for (JsonObject file : BackendData.files(node)) {
            JsonObject item = new JsonObject();
            String id = BackendData.string(file, "id");
            item.addProperty("id", id);
            item.addProperty("contentType", BackendData.fileContentType(id));
            files.add(item);
        }
        return files;
    }

    /** The node's streams as the REST API lists them: [{key: url}], key "path" or "url" by endpoint. */
    static JsonArray mediaFiles(JsonObject node, String key) {
        JsonArray mediaFiles = new JsonArray();
        for (String url : BackendData.mediaUrls(node)) {
            JsonObject mediaFile = new JsonObject();
            mediaFile.addProperty(key, url);
            mediaFiles.add(mediaFile);
        }
        return mediaFiles;
    }

    /** {"data":{"result": result}}: the DataResponse<ResultResponse<...>> envelope. */
    static JsonObject dataResult(JsonElement result) {
        JsonObject inner = new JsonObject();
        inner.add("result", result);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return answer;
    }

    /** {"data":{"status":"success"|"fail","result":[item]}}: the DataResponse<BaseResponse<List<...>>> envelope. */
    private static Reply status(boolean success, JsonObject item) {
        JsonObject inner = new JsonObject();
        inner.addProperty("status", success ? "success" : "fail");
        JsonArray result = new JsonArray();
        result.add(item);
        inner.add("result", result);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return Reply.ok(answer);
    }

    private static JsonObject message(String text) {
        JsonObject item = new JsonObject();
        item.addProperty("message", text);
        return item;
    }

    private static JsonObject message(String text, int statusCode) {
        JsonObject item = message(text);
        item.addProperty("statusCode", statusCode);
        return item;
    }

    private static JsonElement bool(boolean value) {
        return new com.google.gson.JsonPrimitive(value);
    }

    private static String either(JsonObject body, String name, String otherName) {
        String value = BackendData.string(body, name);
        return value != null ? value : BackendData.string(body, otherName);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void removeString(JsonArray array, String value) {
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            if (value.equals(it.next().getAsString())) it.remove();
        }
    }
}
