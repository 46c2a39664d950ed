// Stand-in for the push SDK's custom event base class: subclasses name their event code and carry
// their fields for Gson.
package com.obsalio.events

/**
 * A custom event. Obsalio.sendEvent records it under [eventCode] with the subclass's fields as
 * Gson serialises them (so @SerializedName decides the keys).
 */
abstract class ObsalioEventCategoryView {
    /** The code that identifies this event type. */
    abstract fun eventCode(): String
}
