/*
 * Pairs a payload of any type with an integer item type, so one list can hold rows of many kinds.
 * Code reading the list can branch on itemType before using data as a concrete type. The companion
 * holds the known type codes, grouped into numeric ranges by screen or row kind.
 */
package selsano.view.data.model.internal.common

/**
 * Equality and hashCode cover both itemType and data, so two wrappers holding equal data under
 * different types are not equal.
 */
data class GenericRvModel<T>(val itemType: Int, val data: T) {
    companion object {
        /**
         * Codes 80 to 95 cover ad slots per screen. Every code in this companion is distinct, and
         * a new one must not reuse an existing value.
         */
        const val ITEM_TYPE_AD_HOME_MASTHEAD = 80
        const val ITEM_TYPE_AD_HOME_MRE = 81
        const val ITEM_TYPE_AD_HOME_FOOTER = 82
        const val ITEM_TYPE_AD_SERIES_MASTHEAD = 83
        const val ITEM_TYPE_AD_SERIES_MRE = 84
        const val ITEM_TYPE_AD_SERIES_FOOTER = 85
        const val ITEM_TYPE_AD_PROGRAMMES_MASTHEAD = 86
        const val ITEM_TYPE_AD_PROGRAMMES_MRE = 87
        const val ITEM_TYPE_AD_PROGRAMMES_FOOTER = 88
        const val ITEM_TYPE_AD_EPG_MASTHEAD = 89
        const val ITEM_TYPE_AD_EPG_FOOTER = 90
        const val ITEM_TYPE_AD_LIVE_EPG_MASTHEAD = 91
        const val ITEM_TYPE_AD_LIVE_EPG_FOOTER = 92
        const val ITEM_TYPE_AD_DETAIL_MASTHEAD = 93
        const val ITEM_TYPE_AD_DETAIL_MRE = 94
        const val ITEM_TYPE_AD_DETAIL_FOOTER = 95

        /**
         * Codes 96 to 98 continue the same masthead, MRE and footer pattern for the video detail
         * screen.
         */
        const val ITEM_TYPE_VIDEO_DETAIL_MASTHEAD = 96
        const val ITEM_TYPE_VIDEO_DETAIL_MRE = 97
        const val ITEM_TYPE_VIDEO_DETAIL_FOOTER = 98

        /**
         * From 100 the codes cover content rows; gaps such as 105 to 109 and 114 are values no
         * constant uses.
         */
        const val ITEM_TYPE_SECTION_HEADER = 100
        const val ITEM_TYPE_HOME_MEMBERSHIP_PROMOTION = 101
        const val ITEM_TYPE_HOME_MY_FOLLOWINGS = 102
        const val ITEM_TYPE_HOME_MY_VIDEOS = 103
        const val ITEM_TYPE_HORIZONTAL_CONTENTS = 104
        const val ITEM_TYPE_HOME_SLIDER = 110
        const val ITEM_TYPE_HOME_TRAILERS_RV = 111
        const val ITEM_TYPE_SERIES_CONTENTS_RV = 112
        const val ITEM_TYPE_SHOWS_CONTENTS_RV = 113


        const val ITEM_TYPE_ALLCONTENTS_ARCHIVE = 115
        const val ITEM_TYPE_ALLCONTENTS_BIG_CONTENT = 116
        const val ITEM_TYPE_PROFILE_BIG_CONTENT = 117
        const val ITEM_TYPE_EPG_DATE_TEXT = 118
        const val ITEM_TYPE_PROFILE_NOTIFICATION = 119
        const val ITEM_TYPE_VIDEOS_RV = 130
        const val ITEM_TYPE_ACTORS_RV = 131
        const val ITEM_TYPE_CONTEST_QUESTION = 132
        const val ITEM_TYPE_CONTENT_STORY = 133
        const val ITEM_TYPE_HIGHLIGHTED_VIDEO = 134
        const val ITEM_TYPE_VERTICAL_VIDEO = 135
        const val ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE = 136
        const val ITEM_TYPE_NEWS = 137
        const val ITEM_TYPE_PHOTO_GALLERY = 138
        const val ITEM_TYPE_NEXT_VIDEOS_RV = 139
        const val ITEM_TYPE_VERTICAL_ACTOR = 140
        const val ITEM_TYPE_NOTIFICATION = 141
        const val ITEM_TYPE_CONTINUE_WATCHING_RV = 142
        const val ITEM_TYPE_CONTINUE_WATCHING = 143
        const val ITEM_TYPE_VERTICAL_VIDEO_FOR_SAVED_VIDEOS = 144

        /**
         * Codes 150 and above place EPG, search result, order and application form rows in
         * separate tens.
         */
        const val ITEM_TYPE_EPG_CONTENT = 150
        const val ITEM_TYPE_VERTICAL_CONTENT = 151

        const val ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO = 160
        const val ITEM_TYPE_SEARCHRESULT_BIG_CONTENT = 161

        const val ITEM_TYPE_ORDER_HEADER = 170
        const val ITEM_TYPE_APPLICATION_FORM = 180
    }
}
