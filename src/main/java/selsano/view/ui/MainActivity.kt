/*
 * Hosts the navigation host and bottom navigation bar, and on creation starts a consent request
 * through the User Messaging Platform, mobile ads through AdUtils, and Smartlook. The bottom bar
 * is wired to the NavController once per instance: in onCreate on a fresh start, or in
 * onRestoreInstanceState after recreation. Push clicks published by CustomApplication send the
 * user to the home tab once navigation leaves the splash screen. Public show/hide methods toggle
 * the progress overlay and the bottom bar, and onSaveInstanceState discards saved state that grows
 * too large.
 */
package selsano.view.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.cyvazo.android.core.api.Smartlook
import selsano.view.CustomApplication
import selsano.view.R
import selsano.view.ui.base.activity.BaseActivity
import selsano.view.util.AdUtils

class MainActivity : BaseActivity() {
    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the calls below look up its views and the
        // NavHostFragment.
        setContentView(R.layout.activity_main)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // On recreation the bar is wired in onRestoreInstanceState instead, which the framework
        // calls only when saved state exists, so one instance never runs both setups.
        if (savedInstanceState == null) setupBottomNavigationBar()

        initFundingChoices()
        AdUtils.initMobileAds(this)
        observeDeepLinkData()

        smartLookStart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        setupBottomNavigationBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes each result on to every fragment attached directly to this activity's fragment
        // manager.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        val navHostFragment =
            requireNotNull(supportFragmentManager.findFragmentById(R.id.fragmentContainerView))
                    as NavHostFragment
        val navController = navHostFragment.navController

        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        // If the user reselects a tab while a deeper screen is showing, for example the home tab
        // while an actor screen is open, the ids differ and one back-stack entry is popped.
        // Reselecting while already on the tab's own destination does nothing.
        bottomNavigationView.setOnItemReselectedListener { item ->
            if (item.itemId != navController.currentDestination?.id) {
                navController.popBackStack()
            }
        }
    }

    private fun observeDeepLinkData() {
        (application as CustomApplication).pushClick.observe(this) {
            val navHostFragment =
                requireNotNull(supportFragmentManager.findFragmentById(R.id.fragmentContainerView))
                        as NavHostFragment

            val navController = navHostFragment.navController

            val listener = object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    try {
                        // Checking the display name keeps the listener waiting while the splash
                        // screen is shown. Setting selectedItemId makes the bar, through
                        // NavigationUI, navigate to homeFragment.
                        if (!destination.displayName.contains("splashFragment")) {
                            findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
                                R.id.homeFragment

                            navController.removeOnDestinationChangedListener(this)
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            navController.removeOnDestinationChangedListener(listener)

            // NavController calls a newly added listener at once with the current destination, so
            // if the splash screen has already been left, the switch happens immediately.
            navController.addOnDestinationChangedListener(listener)
        }
    }

    private fun initFundingChoices() {
        val params = ConsentRequestParameters
            .Builder()
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation?.requestConsentInfoUpdate(
            /* activity = */ this,
            /* consentRequestParameters = */ params,
            /* onConsentInfoUpdateSuccess = */ {
                // The form is loaded only when the platform reports one as available. A failed
                // update is only logged, and the app carries on without a form.
                if (consentInformation!!.isConsentFormAvailable) {
                    loadForm()
                }
            },
            /* onConsentInfoUpdateFailure = */ {
                Log.e("FChoices init Error", it.message)
            }
        )
    }

    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                this.consentForm = consentForm
                // The form is shown only while consent is still required. Its dismissal callback
                // calls loadForm again, which reloads the form and re-checks the status, so the
                // form reappears until the status changes.
                if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        this
                    ) { loadForm() }
                }
            },
            {
                Log.e("Load Form Error", it.message)
            }
        )
    }

    fun showProgress() {
        findViewById<FrameLayout>(R.id.lytProgress).visibility = View.VISIBLE
    }

    fun hideProgress() {
        findViewById<FrameLayout>(R.id.lytProgress).visibility = View.GONE
    }

    fun showBottomNav() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility = View.VISIBLE
    }

    fun hideBottomNav() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility = View.GONE
    }

    /**
     * Limit in kilobytes, compared as 290 * 1024 = 296,960 bytes of parcelled state.
     */
    private val MAX_BUNDLE_SIZE = 290

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Drop the whole saved state when it grows past MAX_BUNDLE_SIZE KB
        if (getBundleSize(outState) > MAX_BUNDLE_SIZE * 1024) {
            // Clearing after super discards everything the framework and fragments just wrote,
            // including view and fragment state. Recreation then gets an empty but non-null
            // bundle.
            outState.clear()
        }
    }

    private fun getBundleSize(bundle: Bundle): Long {
        // Measures the bundle by writing it into a pooled Parcel and reading its byte size. The
        // finally block returns the Parcel to the pool even when writing throws.
        val parcel = Parcel.obtain()
        return try {
            parcel.writeBundle(bundle)
            parcel.dataSize().toLong()
        } finally {
            parcel.recycle()
        }
    }

    private fun smartLookStart() {
        Smartlook.instance.apply {
            preferences.projectKey = "YOUR_SMARTLOOK_PROJECT_KEY"
        }
        Smartlook.instance.start()
    }
}
