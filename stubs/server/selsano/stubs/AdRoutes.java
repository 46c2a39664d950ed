/*
 * Stand-in for the app's backend (not part of the app): the ads configuration JSON
 * (android-mobile-advertisement.json) that the splash reads into AdUtils: per-screen ad units and sizes.
 * Serves the "ads" object of the data file, on both hosts the code names.
 */
package selsano.stubs;

import com.google.gson.JsonObject;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Routes of hosts www.media-app.example (SplashViewModel) and www.tvchannel.example (SplashRepository). */
final class AdRoutes {

    static final String[] HOSTS = {"www.media-app.example", "www.tvchannel.example"};

    private AdRoutes() {
    }

    static void register(BackendServer server) {
        for (String host : HOSTS) {
            server.route("GET", host, "/android-mobile-advertisement.json", AdRoutes::adData);
        }
    }

    /**
     * GET android-mobile-advertisement.json → AppAdData: {home, series, programmes, epg, "live epg",
     * "detail-series", "detail-program", other}, each a list of {category, interstatial, masthead, mre,
     * footer}, as the data file's "ads" holds it; 404 when the data has none.
     */
    static Reply adData(Request request, BackendData data) {
        JsonObject ads = data.object("ads");
        return ads == null ? Reply.error(404, "no ads in the data") : Reply.ok(ads.deepCopy());
    }
}
