/*
 * Shared string keys and a suffix, held as companion properties.
 */
package selsano.view.util

class PublisherRequestConfigurations {
    companion object {
        val KEY_CATEGORY_NAME = "selsano_kategori"
        val KEY_KEYWORD = "keywords"
        val KEY_TEST = ",test"
    }
}
