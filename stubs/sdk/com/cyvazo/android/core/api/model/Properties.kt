// Stand-in for the session-recording SDK's event properties: named String values of a tracked event.
package com.cyvazo.android.core.api.model

/** The String properties of one tracked event, in the order they were put. */
class Properties {
    private val values = LinkedHashMap<String, String>()

    fun putString(name: String, value: String): Properties = apply { values[name] = value }

    /** A copy of the properties. */
    fun toMap(): Map<String, String> = LinkedHashMap(values)
}
