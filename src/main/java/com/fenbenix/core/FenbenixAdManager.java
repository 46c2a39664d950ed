/*
 * Tracks the ads inside a stream against the player's clock and turns playback into ad lifecycle
 * events. Ads arrive by polling an HTTP endpoint in checkAds, from HLS date-range lines in
 * onDateMeta, or through adReceived, and each path ends in fenbenixAdReceived, which rejects
 * duplicates, stores the ad, tells global listeners and starts resolving it. The player adapter
 * then drives timeChanged, which uses find to pick the ad covering the current epoch, fires in,
 * progress and out events, and shows or hides a call-to-action view. currentAd and currentTime are
 * shared between timeChanged, onClick and find, and setPlayerAdaptor must run before player events
 * can reach this handler.
 */
package com.fenbenix.core;

import android.view.View;

import com.fenbenix.core.adapter.IPlayerAdapter;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.controls.c2a.CallToActionControlProvider;
import com.fenbenix.core.controls.c2a.ICallToActionControl;
import com.fenbenix.core.data.AdEventType;
import com.fenbenix.core.data.FenbenixAd;
import com.fenbenix.core.events.FenbenixAdEventModel;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.fenbenix.core.events.IPlayerEventHandler;
import com.fenbenix.core.utility.HlsParser;
import com.fenbenix.core.utility.HttpClientProvider;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class FenbenixAdManager implements IPlayerEventHandler {
    private ICallToActionControl callToActionPresenter;
    private CallToActionControlProvider callToActionControlProvider;
    private Config _config;
    private PlayerProvider _playerProvider;
    private FenbenixAd currentAd;
    private String domain;
    private Executor executor;
    private IPlayerAdapter player;


    /**
     * Last epoch reported by timeChanged; used as the reference point for expiring old ads and as
     * the time stamped on received-ad events.
     */
    private long currentTime = 0;
    /**
     * Sent as the ts query parameter and moved to the end of the latest ad minus one, so the next
     * poll only asks for later ads; an ad starting at 1000 with duration 30 moves it to 1029.
     */
    private long lastCheckTime;
    private FenbenixEventPipeline _eventPipeline;

    /**
     * Kept in arrival order, so the tail is the newest ad; written by the executor task in
     * checkAds and read by find on the caller's thread.
     */
    private ConcurrentLinkedDeque<FenbenixAd> ads = new ConcurrentLinkedDeque<>();

    private long expireDuration;

    public FenbenixAdManager(FenbenixEventPipeline eventPipeline, Executor executor, Config config, String domain, PlayerProvider playerProvider) {
        this._eventPipeline = eventPipeline;
        this._config = config;
        this._playerProvider = playerProvider;
        this.domain = domain;
        expireDuration = config.getExpireDuration();
        this.executor = executor;
        this.callToActionControlProvider = new CallToActionControlProvider(config, playerProvider);
        // A zero from config falls back to 1000 * 60 * 20 = 1,200,000, i.e. twenty minutes when
        // epochs are in milliseconds.
        if (expireDuration == 0) {
            expireDuration = 1000 * 60 * 20;
        }
    }

    public void setPlayerAdaptor(IPlayerAdapter player) {
        this.player = player;
        // Registering this object is what makes the adapter call timeChanged, onDateMeta and the
        // state callbacks below.
        player.setPlayerEventHandler(this);
    }

    @Override
    public void checkAds(String sessionId) {
        executor.execute(() -> {
            String url = "https://" + domain + "/ads?sid=" + sessionId + "&ts=" + lastCheckTime;
            OkHttpClient client = HttpClientProvider.getClient();
            Request request = new Request.Builder()
                    .url(url)
                    .method("GET", null)
                    .header("User-Agent", _config.getAppUserAgent())
                    .build();
            try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
                // The body is expected to be a JSON array of objects carrying startDate, duration
                // and events.
                if (response.body() != null) {
                    ResponseBody body = response.body();
                    String responseString = Objects.requireNonNull(body).string();

                    JSONArray array = new JSONArray(responseString);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        long startDate = obj.getLong("startDate");
                        // The same startDate is passed as both timestamp and start epoch.
                        FenbenixAd ad = new FenbenixAd(this._eventPipeline, sessionId, startDate, startDate, obj.getInt("duration"), null);
                        // Only an ad starting after the current mark moves it, so an older ad
                        // later in the array never pulls the mark back.
                        if (ad.getStartEpoch() > lastCheckTime) {
                            lastCheckTime = ad.getStartEpoch() + ad.getDuration() - 1;
                        }
                        ad.parse(obj.getJSONObject("events"), this._config.getAppUserAgent());
                        fenbenixAdReceived(ad);
                    }

                }
            } catch (Exception e) {
                // Any network or JSON failure is printed and ends the loop; ads already passed to
                // fenbenixAdReceived stay stored.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void adReceived(FenbenixAd ad) {
        // Rebuilds the ad from its session, timestamp, start and duration so it is bound to this
        // manager's pipeline.
        fenbenixAdReceived(new FenbenixAd(this._eventPipeline, ad.getSessionId(), ad.getTimestamp(), ad.getStartEpoch(), ad.getDuration(), null));
    }

    public boolean fenbenixAdReceived(FenbenixAd ad) {
        // A matching id returns false before storing, notifying or resolving, so a duplicate from
        // polling and from HLS metadata is handled once.
        for (FenbenixAd fenbenixAd : ads) {
            if (fenbenixAd.getId() == ad.getId()) {
                return false;
            }
        }
        ads.add(ad);
        if (_eventPipeline.getGlobalEvents() != null) {
            for (IFenbenixEventListener eventListener : _eventPipeline.getGlobalEvents()) {
                eventListener.onFenbenixAdReceived(new FenbenixAdEventModel(ad.toModel(), currentTime));
            }
        }
        // Only the head is checked, so at most one ad is dropped per call; with currentTime
        // 2,000,000 and the default window, a head ad starting before 800,000 is removed.
        if (ads.peek().getStartEpoch() < this.currentTime - expireDuration) {
            ads.poll();
        }
        // Resolution is handed the executor, running after listeners have already seen the ad.
        ad.resolve(executor, this.domain, this._config.getAppUserAgent());
        return true;
    }

    @Override
    public void onDateMeta(String line) {
        FenbenixAd ad = HlsParser.parseDateRange(_eventPipeline, line);
        fenbenixAdReceived(ad);
    }

    @Override
    public String onClick(long epoch) {
        String clickEndpoint = null;
        if (!this._config.isClickable()) {
            return null;
        }
        // An epoch of zero means the caller had no time, so the player's current time is used
        // instead.
        if (epoch == 0 && player != null) {
            epoch = player.getCurrentTime();
        }
        if (epoch != 0) {
            if (currentAd != null) {
                if (epoch >= currentAd.getStartEpoch() && epoch <= currentAd.getEndEpoch()) {
                    currentAd = find(epoch);
                }
                // Clicks only count inside the ad shrunk by the click delay at both ends; start
                // 1000, end 2000 and delay 100 accept 1100 through 1900.
                if (currentAd != null && epoch >= currentAd.getStartEpoch() + this._config.getAdsConfig().getClickDelay() && epoch <= currentAd.getEndEpoch() - this._config.getAdsConfig().getClickDelay()) {
                    clickEndpoint = currentAd.clicked(epoch);
                    if (this._eventPipeline.getGlobalEvents() != null) {
                        for (IFenbenixEventListener eventListener : _eventPipeline.getGlobalEvents()) {
                            eventListener.onFenbenixAdClick(new FenbenixAdEventModel(currentAd.toModel(), epoch), clickEndpoint);
                        }
                    }

                }
            }
        }
        return clickEndpoint;
    }

    @Override
    public void onPause(long epoch) {
        onStateChanged(AdEventType.PAUSE, epoch);
    }

    @Override
    public void onResume(long epoch) {
        onStateChanged(AdEventType.RESUME, epoch);
    }

    @Override
    public void onMute(long epoch) {
        onStateChanged(AdEventType.MUTE, epoch);
    }

    @Override
    public void onUnMute(long epoch) {
        onStateChanged(AdEventType.UNMUTE, epoch);
    }

    @Override
    public void onVolumeChanged(long epoch) {
        onStateChanged(AdEventType.VOLUME_CHANGED, epoch);
    }

    @Override
    public void onFullScreen(long epoch) {
        onStateChanged(AdEventType.FULLSCREEN, epoch);
    }

    @Override
    public void onExitFullScreen(long epoch) {
        onStateChanged(AdEventType.EXIT_FULLSCREEN, epoch);
    }

    private void onStateChanged(AdEventType type, Long epoch) {
        // A missing epoch falls back to the player's time; the event goes to the ad covering that
        // epoch, not necessarily currentAd.
        if (epoch == null && player != null) {
            epoch = player.getCurrentTime();
        }
        if (epoch != null) {
            FenbenixAd ad = find(epoch);
            if (ad != null) {
                ad.sendByProgramDate(type, epoch);
            }
        }
    }

    @Override
    public void timeChanged(long epoch) {
        // Updated first so expiry checks in fenbenixAdReceived compare against the latest playback
        // position.
        currentTime = epoch;
        if (_eventPipeline.getGlobalEvents() != null) {
            for (IFenbenixEventListener eventListener : _eventPipeline.getGlobalEvents()) {
                eventListener.onTimeChanged(epoch);
            }
        }
        FenbenixAd ad = find(epoch);
        if (ad != null) {
            if (ad != currentAd) {
                if (currentAd != null) {
                    // When playback moves straight from one ad into another, the old ad gets a
                    // last tick at this epoch but no out event.
                    currentAd.tick(epoch);
                }
                if (_eventPipeline.getGlobalEvents() != null) {
                    for (IFenbenixEventListener eventListener : _eventPipeline.getGlobalEvents()) {
                        eventListener.onFenbenixAdIn(new FenbenixAdEventModel(ad.toModel(), epoch));
                    }
                }
                callToActionPresenter = callToActionControlProvider.standard();
                if (callToActionPresenter != null) {
                    View view = callToActionPresenter.show(ad);
                    if (view != null) {
                        // Taps on the call-to-action view are routed through onClick with the
                        // player's current time.
                        view.setOnClickListener(v -> {
                            this.onClick(player.getCurrentTime());
                        });
                    }
                }
            } else {
                if (_eventPipeline.getGlobalEvents() != null) {
                    for (IFenbenixEventListener eventListener : _eventPipeline.getGlobalEvents()) {
                        eventListener.onFenbenixAdProgress(new FenbenixAdEventModel(ad.toModel(), epoch));
                    }
                }
            }
            // Runs on every call inside an ad, both on entry and during progress.
            ad.tick(epoch);
        } else {
            // The out event fires once, because currentAd is set to null below and the next call
            // without an ad skips this branch.
            if (currentAd != null) {
                currentAd.tick(epoch);
                if (_eventPipeline.getGlobalEvents() != null) {
                    for (IFenbenixEventListener eventListener : _eventPipeline.getGlobalEvents()) {
                        eventListener.onFenbenixAdOut(new FenbenixAdEventModel(currentAd.toModel(), epoch));
                    }
                }
                if (callToActionPresenter != null) {
                    callToActionPresenter.hide();
                }
                callToActionPresenter = null;
            }
        }
        currentAd = ad;
    }

    private FenbenixAd find(Long epoch) {
        // Fast path for the ad already playing; the end epoch is exclusive, so at exactly endEpoch
        // the search falls through to the deque.
        if (currentAd != null && currentAd.getStartEpoch() <= epoch && currentAd.getEndEpoch() > epoch) {
            return currentAd;
        }
        // Newest ads first
        Iterator<FenbenixAd> iterator = ads.descendingIterator();
        while (iterator.hasNext()) {
            FenbenixAd ad = iterator.next();
            if (ad.getStartEpoch() <= epoch && ad.getEndEpoch() > epoch) {
                return ad;
            }
        }
        return null;
    }

    /**
     * Clears stored ads and the visible call-to-action, while lastCheckTime and currentTime stay
     * as they were, so a later poll continues from the same mark.
     */
    public void onFenbenixReleased() {
        if (callToActionPresenter != null) {
            callToActionPresenter.hide();
        }
        ads.clear();
        callToActionPresenter = null;
        currentAd = null;
    }
}
