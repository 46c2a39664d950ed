// Stand-in for com.github.takusemba:multisnaprecyclerview's OnSnapListener (the library is served
// only on the old support library): the one callback the trailers list reports snaps through.
package com.takusemba.multisnaprecyclerview

/** Told the adapter position of the item a snapping list has settled on. */
interface OnSnapListener {
    fun snapped(position: Int)
}
