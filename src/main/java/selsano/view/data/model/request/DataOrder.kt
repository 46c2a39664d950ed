/*
 * Sort orders whose toString gives a field and direction, for example "StartDate desc" for
 * START_DATE_DESC.
 */
package selsano.view.data.model.request

enum class DataOrder {
    START_DATE_DESC {
        override fun toString(): String = "StartDate desc"
    },
    START_DATE_ASC {
        override fun toString(): String = "StartDate asc"
    },
    VIEW_COUNT_DESC {
        override fun toString(): String = "ViewCount desc"
    }
}
