/*
 * Fixed integer indexes grouped by screen and section; several entries share the same value.
 */
package selsano.view.util

object ImageIndexes {
    const val HOME_PROGRAMS = 4
    const val HOME_SERIES = 4
    const val CONTENTDETAIL_CAST = 0
    const val CONTENTDETAIL_HEADER = 4
    const val ALLCONTENTS_BIGCONTENT = 2
    const val ALLCONTENTS_ARCHIVE = 2
    const val PROFILE_BIGCONTENT = 2
    const val HOME_MY_FOLLOWINGS = 2
    const val EPG_CONTENT = 0
}
