// Stand-in for the push SDK's carousel item: the item of a carousel push that the user picked.
package com.obsalio

/**
 * One item of a carousel push. The app only receives it in onCarouselObjectSelected and reads
 * nothing from it.
 */
class ObsalioCarouselObject
