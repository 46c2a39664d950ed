/*
 * Groups a user's profile lists: special and saved videos, followed contents, notifications and
 * continue-watching entries. Each list is mutable and may be null.
 */
package selsano.view.data.model.internal.profile

import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.home.UserRemainingResponse

data class ProfileData(
    var specialToMeVideos: List<Video>?,
    var followedContents: List<Content>?,
    var savedVideos: List<Video>?,
    var notifications: List<Notification>?,
    var continueWatching: List<UserRemainingResponse>?
)
