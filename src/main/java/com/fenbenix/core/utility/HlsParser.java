/*
 * Turns one #EXT-X-DATERANGE playlist line into a FenbenixAd of the pipeline's current session.
 * The ad has no events yet, so it stays silent until resolve fetches them.
 */
package com.fenbenix.core.utility;

import com.fenbenix.core.data.FenbenixAd;
import com.fenbenix.core.events.FenbenixEventPipeline;

import java.time.OffsetDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the ads the live playlist announces. */
public final class HlsParser {
    /**
     * An attribute name in capitals, digits and dashes, then either a quoted value that may hold
     * commas or a bare value up to the next comma.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    private HlsParser() {
    }

    /**
     * An #EXT-X-DATERANGE line as an ad of the pipeline's session: START-DATE (ISO 8601) is its start,
     * DURATION (or PLANNED-DURATION, in seconds) its length. A line missing either gives an ad at 0 or
     * of no length, which no playback time falls in.
     */
    public static FenbenixAd parseDateRange(FenbenixEventPipeline eventPipeline, String line) {
        long start = 0;
        long duration = 0;
        // Attributes start after the first colon; a line without one is scanned whole.
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) {
            // Quotes are stripped, so quoted and bare values read the same.
            String value = matcher.group(2).replace("\"", "");
            switch (matcher.group(1)) {
                case "START-DATE":
                    // Needs an offset, Z or numeric. A malformed date throws
                    // DateTimeParseException out to the caller.
                    start = OffsetDateTime.parse(value).toInstant().toEpochMilli();
                    break;
                case "DURATION":
                case "PLANNED-DURATION":
                    // Seconds to ms, rounded: DURATION=30.5 gives 30500. Whichever of DURATION and
                    // PLANNED-DURATION comes later in the line wins.
                    duration = Math.round(Double.parseDouble(value) * 1000);
                    break;
                default:
                    break;
            }
        }
        // The start is passed as both the timestamp and the start, and the null events leave the
        // ad unparsed.
        return new FenbenixAd(eventPipeline, eventPipeline.getSessionId(), start, start, duration, null);
    }
}
