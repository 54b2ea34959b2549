/*
 * Lets the user look up a place by free text and pick one from the results or from a stored
 * history list. One list, historyItems, backs the adapter and holds either the stored history or
 * the latest search results; it is refilled in place and the adapter is then told to redraw.
 * loadHistory fills it from AppUtils.getLocationHistory(), and requestSearch fills it from an
 * asynchronous Nominatim JSON query parsed with fastjson. Picking a row moves it to the front of
 * the history stored by Paper under "locationHistory", returns it to the caller as the activity
 * result and finishes. A native ad and a rectangle ad are loaded in onCreate, and the rectangle ad
 * container is paused, resumed and released along with the activity lifecycle.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.ads.AdSize
import com.quarolia.map.gpscamera.pro.ActionRunnable
import com.quarolia.map.gpscamera.pro.AdError2
import com.quarolia.map.gpscamera.pro.AdManager
import com.quarolia.map.gpscamera.pro.AdSlot
import com.quarolia.map.gpscamera.pro.AdUnitColorAdapter
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.CameraApplication
import com.alibaba.fastjson.JSONValidator
import com.alibaba.fastjson.parser.DefaultJSONParser
import com.alibaba.fastjson.parser.JSONToken
import com.alibaba.fastjson.parser.ParserConfig
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.ResetDialog
import com.quarolia.map.gpscamera.pro.SearchPageAdCallback
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivitySearchLocationBinding
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean
import com.quarolia.map.gpscamera.pro.view.adapter.SearchLocationAdapter
import io.paperdb.Paper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class SearchLocationActivity : BaseActivity(), OnItemClickListener, View.OnClickListener,
    OnItemChildClickListener, ResetDialog.Listener {
    /**
     * binding.root becomes the content view in onCreate, and every view access below goes through
     * this property.
     */
    val binding by ActivityViewBindingDelegate(ActivitySearchLocationBinding::class.java)
    /**
     * Cleared and refilled rather than reassigned, so the list handed to the adapter in initViews
     * stays the one being changed.
     */
    private val historyItems = ArrayList<SearchLocationBean>()
    private lateinit var mAdapter: SearchLocationAdapter

    private var clearHistoryDialog: ResetDialog? = null
    /**
     * Makes sure the "enter_location" event is logged at most once per activity instance,
     * whichever of the focus listener or the text watcher fires first.
     */
    private var hasEnteredLocation: Boolean = false

    override fun initListeners() {
        binding.ivClearSearchHistory.setOnClickListener(this)
        binding.tvSearchLocation.setOnClickListener(this)
        binding.ivSearchLocationClear.setOnClickListener(this)
        binding.ivBackSearchLocation.setOnClickListener(this)
        // Runs on both focus gain and focus loss, so the flag is what stops a second log.
        binding.etSearchLocation.onFocusChangeListener = View.OnFocusChangeListener{_,_->
            if (!hasEnteredLocation){
                Analytics.logEvent(
                    "search_location_page_click", "enter_location"
                )
                hasEnteredLocation = true
            }
        }
    }

    override fun initViews() {
        // Must run before the adapter is built so the adapter starts with the stored history, and
        // it also sets the empty-state and clear-history views.
        loadHistory()
        mAdapter = SearchLocationAdapter(historyItems)
        binding.rvSearchLocationHistory.layoutManager = LinearLayoutManager(this)
        binding.rvSearchLocationHistory.adapter = mAdapter
        binding.etSearchLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!hasEnteredLocation){
                    Analytics.logEvent(
                        "search_location_page_click", "enter_location"
                    )
                    hasEnteredLocation = true
                }
                // When the field becomes empty, stored history replaces any search results. For
                // example, deleting the last character of "Paris" reloads the history and sets the
                // header back to the history title.
                if (s != null) {
                    if (s.length > 0) {
                        binding.ivSearchLocationClear.visibility = View.VISIBLE
                        binding.tvSearchLocation.visibility = View.VISIBLE
                    } else {
                        binding.ivSearchLocationClear.visibility = View.GONE
                        binding.tvSearchLocation.visibility = View.GONE

                        loadHistory()
                        mAdapter.notifyDataSetChanged()
                        binding.ivClearSearchHistory.visibility = View.VISIBLE
                        binding.tvSearchLocationHistoryOrSearch.text = getString(R.string.history)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The enter key starts the search like the search button
        binding.etSearchLocation.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // requestSearch already hides the keyboard; this second attempt uses the
                // application context's service and is skipped when the window's soft input mode
                // is SOFT_INPUT_STATE_HIDDEN or nothing has focus.
                requestSearch()
                val inputMethodManager = CameraApplication.appContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                val currentFocusView = currentFocus
                if (inputMethodManager != null && window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && currentFocusView != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        currentFocusView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                binding.etSearchLocation.clearFocus()

                binding.ivSearchLocationClear.visibility = View.INVISIBLE
                // Returning true consumes Enter, so the EditText never receives it; other keys
                // return false and are handled normally.
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })

        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Logs whether a history row or a result row was tapped, then stores the row as the newest
     * history entry and returns it to the caller. Repeats are removed with contains/remove, so
     * what counts as the same entry depends on SearchLocationBean equality. Example: stored [A, B,
     * C], tap B, B is removed to give [A, C], then added at 0 to give [B, A, C].
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mAdapter.data[position].history) {
            Analytics.logEvent(
                "search_location_page_click", "click_address_history"
            )
        } else {
            Analytics.logEvent(
                "search_location_page_click", "click_address_result"
            )
        }
        // Set before persisting and serializing, so both the stored entry and the returned extra
        // carry history = true.
        mAdapter.data[position].history = true
        val bean = mAdapter.data[position]
        val locationHistory = AppUtils.getLocationHistory()
        if (locationHistory.contains(bean)) {
            locationHistory.remove(bean)
        }
        locationHistory.add(0, bean)
        Paper.book().write("locationHistory", locationHistory)

        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("searchLocation", mAdapter.data[position])
        intent.putExtras(bundle)
        // The bean travels in the "searchLocation" extra under result code 8195.
        setResult(8195, intent)
        finish()
    }

    /**
     * A child view of a row deletes that entry from both the adapter and the stored history, then
     * rewrites the stored list.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.data[position]
        val indexOf = mAdapter.data.indexOf(data)
        if (indexOf != -1) {
            mAdapter.removeAt(indexOf)
        }
        val locationHistory = AppUtils.getLocationHistory()
        locationHistory.remove(data)
        Paper.book().write("locationHistory", locationHistory)
        // After the last row is removed the empty-state layout is shown in place of the list.
        if (mAdapter.data.isEmpty()) {
            binding.rvSearchLocationHistory.visibility = View.INVISIBLE
            binding.llSearchLocationEmpty.visibility = View.VISIBLE
            binding.llSearchClearHistory.visibility = View.INVISIBLE
        }
        Analytics.logEvent(
            "search_location_page_click", "clear_single_history"
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_clear_search_history -> {
                // The dialog is created once and reused, and the listener is set on each show. The
                // choice comes back through clearAllHistory or onCancel.
                if (clearHistoryDialog == null) {
                    clearHistoryDialog = ResetDialog(this@SearchLocationActivity)
                }
                clearHistoryDialog?.listener = this
                clearHistoryDialog?.show()
                Analytics.logEvent(
                    "search_location_page_click", "clear_all_history"
                )
            }

            R.id.tv_search_location -> {
                requestSearch()

                val inputMethodManager = CameraApplication.appContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                val currentFocusView = currentFocus
                if (inputMethodManager != null && window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && currentFocusView != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        currentFocusView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                binding.etSearchLocation.clearFocus()

                binding.ivSearchLocationClear.visibility = View.INVISIBLE
                Analytics.logEvent(
                    "search_location_page_click", "search_location"
                )
            }

            // Empties the field and brings back the stored history with the history header.
            R.id.iv_search_location_clear -> {
                binding.etSearchLocation.setText("")
                loadHistory()
                mAdapter.notifyDataSetChanged()
                binding.ivClearSearchHistory.visibility = View.VISIBLE
                binding.tvSearchLocationHistoryOrSearch.text = getString(R.string.history)
            }

            R.id.iv_back_search_location -> {
                finish()
            }
        }

    }

    /**
     * Replaces the list contents with the stored history and toggles the empty-state and clear-all
     * views. It logs a display event on every call, so the event is logged again each time the
     * field is cleared, not only when the page opens.
     */
    private fun loadHistory() {
        historyItems.clear()
        val locationHistory = AppUtils.getLocationHistory()
        historyItems.addAll(locationHistory)
        if (historyItems.isEmpty()) {
            binding.rvSearchLocationHistory.visibility = View.INVISIBLE
            binding.llSearchLocationEmpty.visibility = View.VISIBLE
            binding.llSearchClearHistory.visibility = View.GONE

            Analytics.logEvent(
                "search_location_page_display", "without_history"
            )
        } else {
            Analytics.logEvent(
                "search_location_page_display", "with_history"
            )
            binding.llSearchClearHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the spinning loader and the search-result header, then sends the typed text to a
     * Nominatim search endpoint. The base URL comes from the "nominatim.url" system property and
     * otherwise uses the public OpenStreetMap host. The query asks for JSON with address details
     * and at most 10 results, and the text goes through Uri.encode, so "New York" is sent as
     * q=New%20York.
     */
    private fun requestSearch() {
        binding.ivSearchLoading.visibility = View.VISIBLE
        binding.etSearchLocation.clearFocus()

        binding.ivClearSearchHistory.visibility = View.INVISIBLE
        binding.tvSearchLocationHistoryOrSearch.text = getString(R.string.search_result)
        val loadAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation)
        binding.ivSearchLoading.startAnimation(loadAnimation)

        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        val requestUrl =
            System.getProperty("nominatim.url", "https://nominatim.openstreetmap.org") + "/search?format=json&q=" + Uri.encode(binding.etSearchLocation.text.toString()) + "&addressdetails=1&limit=10"
        val request = Request.Builder().url(requestUrl).build()
        // A new client is built for each search with a 10-second connect timeout, and enqueue
        // delivers the callbacks on an OkHttp worker thread rather than the main thread.
        val okHttpClient = OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS).build()
        val call = okHttpClient?.newCall(request) ?: return
        call.enqueue(object : Callback {
            // Runs on network errors and timeouts. It shows the no-result toast and runs
            // ActionRunnable(this, 8), just as the empty and success paths below do.
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.show(getString(R.string.no_result))
                AdError2.runOnUiThread {
                    ActionRunnable(this@SearchLocationActivity, 8).run()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read once as a string and may be null.
                val json = response.body?.string()
                var parseArray: MutableList<SearchLocationBean>? = null
                // Text that fails JSON validation takes the else branch and ends up as an empty
                // list, which leads to the no-result toast.
                if (JSONValidator.from(json).validate()) {
                    // Parses the response text as a JSON array of search results
                    if (json != null) {
                        val parser = DefaultJSONParser(json, ParserConfig.global)
                        val lexer = parser.lexer
                        // If the first token is the literal null, or the input is blank,
                        // parseArray stays null. Any other first token gives an empty list, which
                        // is filled only when the token is '['. So a body like {"error":"x"}
                        // yields an empty list.
                        val token = lexer.token()
                        if (token == JSONToken.NULL) {
                            lexer.nextToken()
                        } else if (token != JSONToken.EOF || !lexer.isBlankInput()) {
                            val items = ArrayList<SearchLocationBean>()
                            parseArray = items
                            if (token == JSONToken.LBRACKET) {
                                parser.parseArray(SearchLocationBean::class.java, items, null)
                                // Completes any resolve tasks the parser queued while filling
                                // items.
                                parser.handleResovleTask(items)
                            }
                        }
                        // Closes the parser once the array has been read.
                        parser.close()
                    }
                } else {
                    parseArray = ArrayList()
                }

                // The parsed results are kept in parseArray only when the lexer's first token is
                // not JSONToken.NULL; on the validation-failure branch it is an empty list.
                val results: List<SearchLocationBean> = parseArray!!
                // An empty result keeps the current list unchanged, shows the no-result toast and
                // still runs ActionRunnable, then stops.
                if (results.isEmpty()){
                    ToastUtils.show(getString(R.string.no_result))
                    AdError2.runOnUiThread {
                        ActionRunnable(this@SearchLocationActivity, 8).run()
                    }
                    return
                }

                // The list and views are changed inside AdError2.runOnUiThread rather than
                // directly on the OkHttp callback thread.
                AdError2.runOnUiThread {
                    historyItems.clear()
                    historyItems.addAll(results)
                    mAdapter.notifyDataSetChanged()
                    binding.rvSearchLocationHistory.visibility = View.VISIBLE
                    binding.llSearchLocationEmpty.visibility = View.GONE
                    ActionRunnable(this@SearchLocationActivity, 8).run()
                }
            }

        })
    }

    /**
     * Dismissing the dialog this way leaves the history untouched.
     */
    override fun onCancel() {
    }

    /**
     * Deletes the stored key and hides the list. historyItems itself is not cleared here, so a
     * later loadHistory is what brings the list back in line with storage.
     */
    override fun clearAllHistory() {
        binding.rvSearchLocationHistory.visibility = View.INVISIBLE
        binding.llSearchLocationEmpty.visibility = View.VISIBLE
        binding.llSearchClearHistory.visibility = View.INVISIBLE
        Paper.book().delete("locationHistory")
    }

    /**
     * Sets the content view, fills the native ad views, loads a medium-rectangle ad into
     * rlBaseRectangleAds with SearchPageAdCallback, and then focuses the search field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showNativeAd(
            binding.adsSearchLocation.adsBaseInnerPromote.tvTitleAd,
            binding.adsSearchLocation.adsBaseInnerPromote.tvDescribeAd,
            binding.adsSearchLocation.adsBaseInnerPromote.ivImageAd,
            binding.adsSearchLocation.adsBaseInnerPromote.btnAd72,
            binding.adsSearchLocation.adsBaseInnerPromote.unifiedNativeAdViewAd,
            binding.adsSearchLocation.ivRectangleAds
        )
        binding.adsSearchLocation.rlBaseRectangleAds.let {
            AdManager.instance.loadAdWithListener(
                this, AdSlot(
                    AdUnitColorAdapter.nativeAdUnitId,
                    "Rectangle_SearchPage",
                    it,
                    AdSize.MEDIUM_RECTANGLE,
                    it,
                    null
                ), SearchPageAdCallback(this)
            )
        }


        binding.etSearchLocation.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same container passed to loadAdWithListener, pauseAd and resumeAd is the one
        // released here.
        AdManager.instance.releaseAd(
            binding.adsSearchLocation.rlBaseRectangleAds
        )
    }

    override fun onPause() {
        super.onPause()
        AdManager.instance.pauseAd(binding.adsSearchLocation.rlBaseRectangleAds)
    }

    override fun onResume() {
        super.onResume()
        AdManager.instance.resumeAd(binding.adsSearchLocation.rlBaseRectangleAds)
    }
}
