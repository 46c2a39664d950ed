package selsano.view.ui.base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activities; the shared screen behaviour lives in BaseFragment.
 */
abstract class BaseActivity : AppCompatActivity()
