package selsano.view.util.helper

/**
 * GTM servisinden gelen verilerin tutulduğu object.
 */
object ContainerHolder {

    /**
     * Stays null until the GTM load callback in GtmManager assigns it, so every reader must handle
     * null.
     */
    var containerHolder: com.google.android.gms.tagmanager.ContainerHolder? = null

}
