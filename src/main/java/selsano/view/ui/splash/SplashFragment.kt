/*
 * Plays a one-shot splash animation built from 192 asset images, then decides whether to move on
 * to the home screen or show an update prompt. Data comes from SplashViewModel through LiveData:
 * errorMessage goes to showError, and needForceUpdate is observed only after the first delay, so
 * its value decides the next step. When no update is available, or the user defers an optional
 * one, navigateToMain waits a second delay and then replaces the splash with the home screen. A
 * forced update offers only updating or closing the whole task.
 */
package selsano.view.ui.splash

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import selsano.view.BuildConfig
import selsano.view.R
import selsano.view.data.model.response.ForceUpdate
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.util.MyAnimationDrawable
import selsano.view.util.logError
import selsano.view.util.extension.createMessageDialog
import java.io.InputStream

class SplashFragment : BaseFragment() {

    private val viewModel by viewModels<SplashViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()
        observeError()
        observeNavigateMainEvent()

        val metrics =
            resources.displayMetrics
        // Converts 300 dp to pixels for the current screen density, so a density of 2.0 gives 600
        // px; the height below is computed the same way, so the drawable is square.
        val newWidth: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            300.toFloat(),
            metrics
        )
        val newHeight: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            300.toFloat(),
            metrics
        )


        val animationDrawable: MyAnimationDrawable = object : MyAnimationDrawable(
            requireContext(),
            newWidth.toInt(),
            newHeight.toInt()
        ) {
        }
        // Set so the frame sequence plays through a single time instead of looping.
        animationDrawable.isOneShot = true


        // One default Options instance is shared by every decode in the loop.
        val options = BitmapFactory.Options()
        try {

            // Loads anim1.png through anim192.png in order; at 50 ms per frame the full animation
            // lasts 192 × 50 = 9600 ms.
            for (i in 1..192) {
                val inputStream: InputStream? = context?.assets?.open("presentation/anim$i.png")

                val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                animationDrawable.addFrame(BitmapDrawable(resources, bitmap), 50)

            }

            // The frames go on the background of the ImageView, not its image content.
            requireView().findViewById<ImageView>(R.id.iv_splash_logo).background =
                animationDrawable
            // Starting is posted to the view's message queue, so it runs after the current setup
            // pass rather than inside onViewCreated.
            requireView().findViewById<ImageView>(R.id.iv_splash_logo).post {
                animationDrawable.start()
            }

        } catch (e: Exception) {
            // A failed asset read or decode is only logged; the animation is skipped, but the
            // delayed update check below is still scheduled.
            e.message.logError()
        }

        // Observation of the update result begins only after SPLASH_DELAY_1 ms, so any decision
        // waits at least this long after the view is created.
        Handler(Looper.getMainLooper()).postDelayed({ observeForceUpdate() }, BuildConfig.SPLASH_DELAY_1.toLong())
    }

    /**
     * Waits SPLASH_DELAY_2 ms before leaving, so on the no-update path the splash stays up at least
     * SPLASH_DELAY_1 + SPLASH_DELAY_2 ms in total.
     */
    fun navigateToMain() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed block is not tied to the fragment lifecycle, so it navigates only while
            // the fragment still has a context.
            if (context != null) {
                // Popping up to splashFragment inclusively removes the splash from the back stack,
                // so Back from home does not return here.
                findNavController().navigate(
                    R.id.action_splashFragment_to_homeFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                )
            }
        }, BuildConfig.SPLASH_DELAY_2.toLong())
    }

    private fun observeNavigateMainEvent() {
        viewModel.navigateToMainEvent.observe(viewLifecycleOwner) {
            // No action on this event.
        }
    }

    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            showError(msg)
        }
    }

    private fun observeForceUpdate() {
        try {
            // LiveData hands its current value to a newly active observer, so a result that
            // arrived during the delay is handled at once; the try only covers registering the
            // observer, not the later callback.
            viewModel.needForceUpdate.observe(viewLifecycleOwner) { data ->

                    if (data.updateAvailable) {
                        val closeButtonText =
                            if (data.forceUpdate) getString(R.string.forceupdate_dialog_btn_close_app)
                            else getString(R.string.forceupdate_dialog_btn_later)

                        // A forced update closes every activity in the task on cancel; an optional
                        // one just continues to the home screen.
                        val onCancelClicked =
                            if (data.forceUpdate) {
                                { ActivityCompat.finishAffinity(requireActivity()) }
                            } else {
                                { navigateToMain() }
                            }

                        context?.createMessageDialog(
                            message = data.message,
                            title = data.title,
                            false,
                            showNegativeButton = true,
                            positiveButtonText = getString(R.string.forceupdate_dialog_btn_update),
                            negativeButtonText = closeButtonText,
                            positiveButtonClickListener = {
                                try {
                                    // The market: URI opens the store app; if starting it throws,
                                    // the web store page for the same package is opened instead.
                                    // Neither path navigates away from the splash.
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=${activity?.applicationInfo?.packageName}")
                                        )
                                    )
                                } catch (anf: Exception) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=${activity?.applicationInfo?.packageName}")
                                        )
                                    )
                                }
                            }
                            ,
                            negativeButtonClickListener = onCancelClicked,
                            alertThemeContext = alertThemeContext!!
                        )?.show()
                    } else {
                        // No update available, so continue straight to the home screen after the
                        // second delay.
                        navigateToMain()
                    }

            }

        } catch ( ex: Exception){

        }
    }

}
