/*
 * Carries the single required Actor argument under the key "actor", converting it to and from a
 * Bundle or a SavedStateHandle. Each conversion checks by reflection whether Actor is Parcelable
 * or Serializable, testing Parcelable first, and throws UnsupportedOperationException if it is
 * neither. The readers throw IllegalArgumentException when the key is absent or holds null.
 */
package selsano.view.ui.actor.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import selsano.view.data.model.internal.actor.Actor

data class ActorFragmentArgs(
    val actor: Actor
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A type that implements both interfaces is stored as Parcelable, because that check comes
        // first.
        if (Parcelable::class.java.isAssignableFrom(Actor::class.java)) {
            result.putParcelable("actor", this.actor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Actor::class.java)) {
            result.putSerializable("actor", this.actor as Serializable)
        } else {
            throw UnsupportedOperationException(Actor::class.java.name +
                   " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Actor::class.java)) {
            result.set("actor", this.actor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Actor::class.java)) {
            result.set("actor", this.actor as Serializable)
        } else {
            throw UnsupportedOperationException(Actor::class.java.name +
                   " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActorFragmentArgs {
            // Setting the class loader lets the bundle rebuild Actor, an application class, when
            // it is unparcelled.
            bundle.classLoader = ActorFragmentArgs::class.java.classLoader
            val __actor : Actor?
            if (bundle.containsKey("actor")) {
                if (Parcelable::class.java.isAssignableFrom(Actor::class.java) ||
                        Serializable::class.java.isAssignableFrom(Actor::class.java)) {
                     // bundle.get returns whichever form was stored, and the cast accepts either
                     // form.
                     __actor = bundle.get("actor") as Actor?
                } else {
                    throw UnsupportedOperationException(Actor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from a missing key, with its
                // own message.
                if (__actor == null) {
                    throw IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actor\" is missing and does not have an android:defaultValue")
            }
            return ActorFragmentArgs(__actor)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActorFragmentArgs {
            val __actor : Actor?
            if (savedStateHandle.contains("actor")) {
                if (Parcelable::class.java.isAssignableFrom(Actor::class.java) ||
                        Serializable::class.java.isAssignableFrom(Actor::class.java)) {
                     // SavedStateHandle keeps values in a map, so, unlike fromBundle, no class
                     // loader is set before reading.
                     __actor = savedStateHandle["actor"]
                } else {
                    throw UnsupportedOperationException(Actor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__actor == null) {
                    throw IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actor\" is missing and does not have an android:defaultValue")
            }
            return ActorFragmentArgs(__actor)
        }
    }
}
