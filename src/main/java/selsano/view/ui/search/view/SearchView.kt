package selsano.view.ui.search.view

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.regex.Pattern
import selsano.view.R
import selsano.view.databinding.ViewSearchviewBinding
import selsano.view.ui.search.adapter.RecentSearchesRvAdapter
import selsano.view.util.hideKeyboard
import selsano.view.util.setEnterKeyCallback
import selsano.view.util.showKeyboard
import selsano.view.util.trimmedText

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onSearchCallback: ((searchTerm: String) -> Unit)? = null

    // Regex that allow only letters and special characters(ç,ş, ı etc.) that included in turkish alphabet. Also allows space char " ".
    // It allows letters with length=1 and more. It Allows words that contain letters and numbers together
    // (e.g "x1, 'seagate3", '555", "kanalg9")
    private val defaultSearchRegexPatternString =
        """(\w*[0-9A-Za-zğüşıöçĞÜŞİÖÇ ]+\w*)"""

    /**
     * Compiled once per view; matches() below needs the whole text to fit, so one char outside the
     * class rejects the input.
     */
    private val searchRegexPattern = Pattern
        .compile(defaultSearchRegexPatternString)

    private lateinit var binding: ViewSearchviewBinding

    init {
        val tv = TypedValue()
        // Falls back to the theme's actionBarSize when the layout sets no height of its own.
        context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        var toolbarHeight =
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)

        binding = ViewSearchviewBinding.inflate(
            LayoutInflater.from(context),
            this
        )


        attrs?.let {
            val types: TypedArray = context
                .obtainStyledAttributes(attrs, R.styleable.SearchView, 0, 0)

            // Attribute index 16 of the SearchView styleable holds the toolbar height
            toolbarHeight = types.getDimensionPixelSize(16, toolbarHeight)

            // TypedArray is a shared resource and must be recycled after use.
            types.recycle()
        }

        val toolbarLayout: ViewGroup.LayoutParams = binding.viewToolbar.layoutParams
        toolbarLayout.height = toolbarHeight

        // To center the edittext in semi-transparent bg
        binding.etSearch.height = toolbarHeight - ((binding.lnrLytSearchView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) - ((binding.lnrLytSearchView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)

        setListeners()
    }

    private fun setListeners() {
        binding.etSearch.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // If has focus
                showRecentSearches()
            } else {
                // Losing focus goes through the overridden clearFocus, hiding the recent list and
                // the keyboard too.
                clearFocus()
            }
        }
        // Restrict user to only input alphabet letters included in turkish and space char in searchview input
        // Except space chars, only allow all individual char in searchview
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editableText: Editable?) {
                if (editableText != null) {
                    val editTextLength = editableText.length
                    // An empty input is not checked against the regex, since the regex requires at least 1 char
                    val matcher = searchRegexPattern
                        .matcher(editableText)

                    // Deletes only the last char, so one bad char at the end is dropped; a
                    // rejected char typed or pasted mid-text stays and the text keeps failing on
                    // each later edit.
                    if (editTextLength > 0 && !matcher.matches()){
                        // Deleting here fires afterTextChanged again with the shorter text, so the
                        // check re-runs until it matches or the field is empty.
                        editableText.delete(editTextLength - 1, editTextLength)
                    }

                    // Reads the field after any deletion above, so the clear icon reflects the
                    // text that is actually kept.
                    if (binding.etSearch.text.isNotEmpty()) binding.imgClearSearchInput.visibility = VISIBLE
                    else binding.imgClearSearchInput.visibility = GONE
                }
            }

        })


        binding.etSearch.setEnterKeyCallback {
            // The callback gets the trimmed text, so leading and trailing spaces never reach the
            // search.
            onSearchCallback?.invoke(binding.etSearch.trimmedText())

            clearFocus() // After search, clear focus from searchview
        }

        binding.imgClearSearchInput.setOnClickListener {
            // Empty text fires afterTextChanged, which skips the regex and hides this clear icon.
            binding.etSearch.setText("")
        }
    }

    private fun showRecentSearches() {
        binding.rvRecentSearches.visibility = VISIBLE
        binding.viewDivider.visibility = VISIBLE
    }

    internal fun onRecentSearchClick(searchText: String) {
        binding.etSearch.setText(searchText)
        // Puts the cursor after the inserted text rather than at its start.
        binding.etSearch.setSelection(binding.etSearch.text.length)
        // Gets the untrimmed text, unlike the enter-key path.
        onSearchCallback?.invoke(searchText)
        clearFocus() // After search, clear focus from searchview
    }

    fun hideRecentSearches() {
        binding.rvRecentSearches.visibility = GONE
        binding.viewDivider.visibility = GONE
    }

    override fun clearFocus() {
        super.clearFocus()
        // Runs on every clearFocus, including the focus-loss listener path.
        hideRecentSearches()
        hideKeyboard()
    }

    fun setOnBackButtonClickListener(callback: () -> Unit) = with(binding) {
        imgBtnBack.setOnClickListener { callback() }
    }

    fun setOnSearchCallback(onSearch: (String) -> Unit) {
        this.onSearchCallback = onSearch
    }


    fun focusInput() = with(binding) {
        etSearch.requestFocus()
        this@SearchView.showKeyboard()
    }

    fun disableInput() {
        binding.etSearch.isEnabled = false
    }

    fun enableInput() {
        binding.etSearch.isEnabled = true
    }

    fun updateRecentSearches(recentSearches: List<String>) {
        // Sets a fresh layout manager and adapter on each call; the whole list is rebound, not
        // diffed.
        val recentSearchesLayoutManager = LinearLayoutManager(binding.rvRecentSearches.context, LinearLayoutManager.VERTICAL, false)
        binding.rvRecentSearches.layoutManager = recentSearchesLayoutManager
        binding.rvRecentSearches.adapter = RecentSearchesRvAdapter(recentSearches, itemClickCallback = this::onRecentSearchClick)
    }
}
