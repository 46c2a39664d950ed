package selsano.view.data.repository

/**
 * The repositories' common base.
 */
abstract class BaseRepository
