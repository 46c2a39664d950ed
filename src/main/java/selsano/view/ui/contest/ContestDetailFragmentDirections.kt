/*
 * Lists the navigation actions that leave the contest detail screen: one goes to the contest
 * screen carrying the contest, and two reuse the main graph's live and search actions.
 */
package selsano.view.ui.contest

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.contest.Contest

class ContestDetailFragmentDirections private constructor() {
  /**
   * Private, so callers only see NavDirections; because it is a data class, two actions with equal
   * contests are equal.
   */
  private data class ActionContestDetailFragmentToContestFragment(
    val contest: Contest
  ) : NavDirections {
    /**
     * Resource ID of the graph action that the NavController follows.
     */
    override val actionId: Int = R.id.action_contestDetailFragment_to_contestFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // The Bundle is rebuilt on every read of arguments, with the same
        // Parcelable-before-Serializable order as ContestDetailFragmentArgs.toBundle.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Contest::class.java)) {
          result.putParcelable("contest", this.contest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contest::class.java)) {
          result.putSerializable("contest", this.contest as Serializable)
        } else {
          throw UnsupportedOperationException(Contest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionContestDetailFragmentToContestFragment(contest: Contest): NavDirections =
        ActionContestDetailFragmentToContestFragment(contest)

    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
