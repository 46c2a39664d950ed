package selsano.view.util

/**
 * App-wide values that the server configuration and the live stream's properties set at run time
 * and the screens read.
 */
object Constant {
    /** Base of every image URL; set from the CMS configuration at the splash. */
    var imageBaseURL: String? = null

    /** Whether the signed-in user still has to give the marketing consent; set at login. */
    var consentRequired: Boolean? = null

    /** Whether a live stream is on air, from the live broadcast's property. */
    var liveStream: Boolean = false

    /** The live ad-tracking player's switch from the live broadcast's property: "Açık" or "Kapalı". */
    var fenbenixPlayer: String = "Kapalı"

    /** The live stream's source URL that the ad-tracking player resolves. */
    var fenbenixSourceUrl: String? = null

    /** Set once the all-contents tab has loaded its series and programmes. */
    var programmesAndSeriesFlag: Boolean = false

    /** Whether the series tab's segmentation event is still to be sent. */
    var sendObsalioSegmentationSeriesFlag: Boolean = false

    /** Whether the programmes tab's segmentation event is still to be sent. */
    var sendObsalioSegmentationProgrammesFlag: Boolean = false
}
