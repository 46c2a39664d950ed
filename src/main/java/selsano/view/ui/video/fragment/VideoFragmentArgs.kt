/*
 * Moves the video screen's arguments into and out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the same six keys. fromBundle and fromSavedStateHandle read those keys
 * back in the order content, video, episodes, specialClips and trailers, then duration, and throw
 * IllegalArgumentException at the first required key that is absent. Only duration may be missing,
 * in which case it becomes 0. Before Content and Video are written or read, their classes must
 * pass a Parcelable-or-Serializable check, while the three Video arrays are always handled as
 * parcelable arrays.
 */
package selsano.view.ui.video.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video

/**
 * content and the three arrays may be null, but video may not, and duration is 0 when omitted.
 * Because this is a data class with array properties, equals and hashCode compare the arrays by
 * reference, not by their elements.
 */
data class VideoFragmentArgs(
    val content: Content?,
    val video: Video,
    val episodes: Array<Video>?,
    val specialClips: Array<Video>?,
    val trailers: Array<Video>?,
    val duration: Int = 0
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. The class test on Content picks the writer:
     * putParcelable for a Parcelable class, otherwise putSerializable for a Serializable class,
     * otherwise the call throws. A null content is still stored, so the key exists and fromBundle
     * accepts it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
            result.putParcelable("content", this.content as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
            result.putSerializable("content", this.content as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Content::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // video is non-null, so its casts have no nullable form, and the same class test chooses
        // between Parcelable and Serializable storage.
        if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
            result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
            result.putSerializable("video", this.video as Serializable)
        } else {
            throw UnsupportedOperationException(
                Video::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Null arrays are stored under their keys rather than left out. This matters because
        // fromBundle treats a missing array key as an error but reads a stored null as a null
        // array.
        result.putParcelableArray("episodes", this.episodes)
        result.putParcelableArray("specialClips", this.specialClips)
        result.putParcelableArray("trailers", this.trailers)
        // duration is always written, so a Bundle built here never depends on the reader's default
        // of 0.
        result.putInt("duration", this.duration)
        return result
    }

    /**
     * Mirrors toBundle key for key, storing into a SavedStateHandle. The same class checks choose
     * the cast and end the call with UnsupportedOperationException.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
            result.set("content", this.content as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
            result.set("content", this.content as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Content::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
            result.set("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
            result.set("video", this.video as Serializable)
        } else {
            throw UnsupportedOperationException(
                Video::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The arrays go in as Array<Video>?. fromSavedStateHandle reads them back as arrays of
        // Parcelable and casts each element.
        result.set("episodes", this.episodes)
        result.set("specialClips", this.specialClips)
        result.set("trailers", this.trailers)
        result.set("duration", this.duration)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // The bundle needs the app's class loader to rebuild app-defined Parcelable classes
            // such as Content and Video when it unparcels its contents.
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            // Each argument is read into a local and checked before the constructor runs, so a bad
            // bundle fails with a message that names the first faulty key.
            val __content : Content?
            if (bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(Content::class.java) ||
                    Serializable::class.java.isAssignableFrom(Content::class.java)) {
                    // A present key holding null gives a null content, and only an absent key
                    // throws. The value is read untyped and then cast to Content.
                    __content = bundle.get("content") as Content?
                } else {
                    throw UnsupportedOperationException(Content::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __video : Video?
            if (bundle.containsKey("video")) {
                if (Parcelable::class.java.isAssignableFrom(Video::class.java) ||
                    Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    __video = bundle.get("video") as Video?
                } else {
                    throw UnsupportedOperationException(Video::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video\" is missing and does" +
                        " not have an android:defaultValue")
            }
            // video is the one object argument that must be non-null. A "video" key mapped to null
            // passes the presence check above but is rejected here.
            if (__video == null) {
                throw IllegalArgumentException("Argument \"video\" is marked as non-null but was " +
                        "passed a null value.")
            }
            val __episodes : Array<Video>?
            if (bundle.containsKey("episodes")) {
                // A Parcelable[] cannot be cast straight to Array<Video> because the JVM array
                // types differ, so each element is cast to Video and a new typed array is built.
                // For example, a stored array of two Videos gives an Array<Video> of size 2, a key
                // mapped to null gives null through the ?. chain, and a missing key throws below.
                val kotlinArray =
                    bundle.getParcelableArray("episodes")?.map { e -> e as Video }?.toTypedArray()
                __episodes = kotlinArray
            } else {
                throw IllegalArgumentException("Required argument \"episodes\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __specialClips: Array<Video>?
            if (bundle.containsKey("specialClips")) {
                val kotlinArray =
                    bundle.getParcelableArray("specialClips")?.map { e -> e as Video }?.toTypedArray()
                __specialClips = kotlinArray
            } else {
                throw IllegalArgumentException("Required argument \"specialClips\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __trailers : Array<Video>?
            if (bundle.containsKey("trailers")) {
                val kotlinArray =
                    bundle.getParcelableArray("trailers")?.map { e -> e as Video }?.toTypedArray()
                __trailers = kotlinArray
            } else {
                throw IllegalArgumentException("Required argument \"trailers\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __duration : Int
            // duration is the only optional key. If it is absent the result is 0, and if it is
            // present the result is the stored int.
            if (bundle.containsKey("duration")) {
                __duration = bundle.getInt("duration")
            } else {
                __duration = 0
            }
            return VideoFragmentArgs(__content, __video, __episodes, __specialClips, __trailers,
                    __duration)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoFragmentArgs {
            val __content : Content?
            if (savedStateHandle.contains("content")) {
                if (Parcelable::class.java.isAssignableFrom(Content::class.java) ||
                    Serializable::class.java.isAssignableFrom(Content::class.java)) {
                    // A stored null gives a null content, and only a missing key throws.
                    __content = savedStateHandle.get<Content?>("content")
                } else {
                    throw UnsupportedOperationException(Content::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __video : Video?
            if (savedStateHandle.contains("video")) {
                if (Parcelable::class.java.isAssignableFrom(Video::class.java) ||
                    Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    __video = savedStateHandle.get<Video?>("video")
                } else {
                    throw UnsupportedOperationException(Video::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video\" is missing and does" +
                        " not have an android:defaultValue")
            }
            // As in fromBundle, a "video" key holding null is rejected after the presence check.
            if (__video == null) {
                throw IllegalArgumentException("Argument \"video\" is marked as non-null but was " +
                        "passed a null value")
            }
            val __episodes : Array<Video>?
            if (savedStateHandle.contains("episodes")) {
                // The stored value is read as an array of Parcelable, and each element is cast to
                // Video into a new Array<Video>. A stored null yields a null array, and an element
                // that is not a Video throws ClassCastException.
                val kotlinArray =
                    savedStateHandle.get<Array<Parcelable>?>("episodes")?.map { e -> e as Video }?.toTypedArray()
                __episodes = kotlinArray
            } else {
                throw IllegalArgumentException("Required argument \"episodes\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __specialClips : Array<Video>?
            if (savedStateHandle.contains("specialClips")) {
                val kotlinArray =
                    savedStateHandle.get<Array<Parcelable>?>("specialClips")?.map { e -> e as Video
                    }?.toTypedArray()
                __specialClips = kotlinArray
            } else {
                throw IllegalArgumentException("Required argument \"specialClips\" is missing and" +
                        " does not have an android:defaultValue")
            }
            val __trailers : Array<Video>?
            if (savedStateHandle.contains("trailers")) {
                val kotlinArray =
                    savedStateHandle.get<Array<Parcelable>?>("trailers")?.map { e -> e as Video
                    }?.toTypedArray()
                __trailers = kotlinArray
            } else {
                throw IllegalArgumentException("Required argument \"trailers\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __duration : Int?
            if (savedStateHandle.contains("duration")) {
                __duration = savedStateHandle.get<Int?>("duration")
                // Unlike content and the arrays, duration cannot hold null. A present key with a
                // null value throws, while an absent key falls back to 0 below.
                if (__duration == null) {
                    throw IllegalArgumentException("Argument \"duration\" of type integer does not" +
                            " support null values")
                }
            } else {
                __duration = 0
            }
            return VideoFragmentArgs(__content, __video, __episodes, __specialClips, __trailers,
                    __duration)
        }
    }
}
