/*
 * Builds three kinds of dialog from any Context: a non-cancelable progress dialog with an optional
 * body line, a Material message dialog with an optional second button, and a bottom sheet of
 * tappable text rows built in code. Each function only creates and returns its dialog, so the
 * caller must show it. Tapping a list row dismisses its own sheet before running that row's
 * callback.
 */
package selsano.view.util.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import selsano.view.R
import selsano.view.data.model.internal.common.ListDialogOptionModel
import selsano.view.util.pxToDp

fun Context.createProgressDialog(body: String? = null): AlertDialog {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null)
    val bodyTextView = dialogView.findViewById<TextView>(R.id.tvBody)

    // A null or empty body hides the text view, so only the rest of the inflated layout shows.
    if (body != null && body.isNotEmpty()) {
        bodyTextView.text = body
    } else {
        bodyTextView.visibility = View.GONE
    }

    // setCancelable(false) stops the back key and outside taps from closing the dialog, so the
    // caller must dismiss it. The transparent window background lets only the layout's own drawing
    // show instead of the default dialog frame.
    return AlertDialog.Builder(this)
        .setView(dialogView)
        .setCancelable(false)
        .create().apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
}

/**
 * The default title and button labels are read from string resources on this Context, but the
 * dialog is themed through alertThemeContext with the rounded style. The listeners may be null,
 * and a button tap still closes the dialog.
 */
fun Context.createMessageDialog(
    message: String,
    title: String = getString(R.string.app_name),
    cancelable: Boolean = true,
    showNegativeButton: Boolean = false,
    positiveButtonText: String = getString(R.string.okay),
    negativeButtonText: String = getString(R.string.close),
    positiveButtonClickListener: (() -> Unit)? = null,
    negativeButtonClickListener: (() -> Unit)? = null,
    alertThemeContext: Context
): AlertDialog {
    val builder = MaterialAlertDialogBuilder(
        alertThemeContext,
        R.style.MaterialAlertDialog_Rounded
    ).setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButtonText
        ) { dialog, which ->
            positiveButtonClickListener?.invoke()
        }

    // The negative button is added only on request, so negativeButtonClickListener is ignored when
    // showNegativeButton is false.
    if (showNegativeButton) {
        builder.setNegativeButton(negativeButtonText
        ) { dialog, which ->
            negativeButtonClickListener?.invoke()
        }
    }

    return builder.create()
}

/**
 * Each option becomes one full-width bold row in a vertical list inside a ScrollView, so a long
 * list scrolls. With no options, the sheet shows only the list's top and bottom padding.
 */
fun Context.createListBottomSheetDialog(vararg options: ListDialogOptionModel): BottomSheetDialog {
    val dialog = BottomSheetDialog(this)

    val spacingVertical = resources.getDimensionPixelSize(R.dimen.spacing_8)
    val spacingHorizontal = resources.getDimensionPixelSize(R.dimen.spacing_16)

    val textSizePx = resources.getDimension(R.dimen.text_size_18)
    // The dimension comes back in pixels and is converted because the textSize setter reads its
    // value in scaled units. Passing raw pixels would scale the text a second time.
    val textSizeDp = textSizePx.pxToDp()

    val textColor = getCompatColor(R.color.alto)
    val backgroundColor = getCompatColor(R.color.elephant)

    val scrollView =
        ScrollView(this).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            setBackgroundColor(backgroundColor)
        }

    val container =
        LinearLayout(this).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            orientation = LinearLayout.VERTICAL
            setPaddingRelative(0, spacingVertical, 0, spacingVertical)
        }
    scrollView.addView(container)

    val typedValue = TypedValue()
    // The theme's selectable background is resolved once for all rows. Below, it is used as a
    // drawable when it names a resource, and otherwise as a raw color value.
    theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

    options.forEach { itemModel ->
        container.addView(
            TextView(this).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                setPaddingRelative(
                    spacingHorizontal,
                    spacingHorizontal,
                    spacingHorizontal,
                    spacingHorizontal
                )

                if (typedValue.resourceId != 0) {
                    setBackgroundResource(typedValue.resourceId)
                } else {
                    setBackgroundColor(typedValue.data)
                }

                setTextColor(textColor)
                setTypeface(typeface, Typeface.BOLD)
                textSize = textSizeDp
                text = itemModel.optionLabel
                setOnClickListener {
                    // Dismissing before the callback means the sheet closes even if the callback
                    // throws.
                    dialog.dismiss()
                    itemModel.selectedCallback.invoke()
                }
            }
        )
    }
    dialog.setContentView(scrollView)

    return dialog
}
