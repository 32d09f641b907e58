/*
 * Gives fragments a view binding that lives only as long as their view, and a shared way to react
 * to internet connectivity. onCreateView inflates the binding, and onDestroyView clears it.
 * onViewCreated then starts watching connectivity when shouldObserveInternet allows it. Each
 * status change goes to onInternetStatusChanged, which by default shows or hides an error through
 * the host activity. checkInternetAndRun does a one-time check of the current status.
 */
package dev.lanlanex.r3p_marketing.utils.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import dev.lanlanex.r3p_marketing.MainActivity
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    private var _binding: T? = null

    /**
     * This is null before onCreateView and after onDestroyView, while binding throws a
     * NullPointerException in those windows.
     */
    protected val safeBinding: T? get() = _binding
    val binding: T get() = _binding!!

    @Inject
    lateinit var connectivityObserver: ConnectivityObserver

    @Inject
    lateinit var dataStore: DataStoreRepository

    /**
     * onCreateView calls this with attachToParent false, because the fragment manager adds the
     * returned root itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    /**
     * The default passes a fixed message to showErrorMessage when offline and clears it when
     * online. Subclasses can override this to react differently.
     */
    open fun onInternetStatusChanged(isConnected: Boolean) {
        if (isConnected) {
            hideErrorMessage()
        } else {
            showErrorMessage("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a.")
        }
    }

    /**
     * Observes connectivity changes while the view is at least started.
     */
    protected fun observeConnectivity(
        onAvailable: () -> Unit,
        onLost: (() -> Unit)? = null
    ) {
        // Because this uses the view lifecycle, collection ends when the view is destroyed.
        // repeatOnLifecycle cancels it below STARTED and starts a new collection on return, so
        // distinctUntilChanged drops repeats only within one started period.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectivityObserver.isOnline
                    .distinctUntilChanged()
                    .collect { status ->
                        when (status) {
                            ConnectivityObserver.Status.Available -> {
                                onAvailable()
                                Log.i("NetworkStatus", "Internet connection restored")
                            }

                            ConnectivityObserver.Status.Lost -> {
                                onLost?.invoke()
                                Log.w("NetworkStatus", "Internet connection lost")
                            }
                        }
                    }
            }
        }
    }

    /**
     * One-shot internet check using the first emitted status.
     */
    fun checkInternetAndRun(
        onAvailable: () -> Unit,
        onLost: (() -> Unit)? = null
    ) {
        // Only the first status is read, on IO. The callbacks switch to Main because they may
        // touch views, and the log calls then run back on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            val currentStatus = connectivityObserver.isOnline.first()
            when (currentStatus) {
                ConnectivityObserver.Status.Available -> {
                    // Switch to main thread
                    withContext(Dispatchers.Main) {
                        onAvailable()
                    }
                    Log.i("NetworkStatus", "Internet connection restored")
                }

                ConnectivityObserver.Status.Lost -> {
                    withContext(Dispatchers.Main) {
                        onLost?.invoke()
                    }
                    Log.w("NetworkStatus", "Internet connection lost")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs once per created view, so a recreated view gets a new observer tied to its own
        // lifecycle.
        observeInternetStatus()
    }

    private fun observeInternetStatus() {
        if (shouldObserveInternet()) {
            // Observe connectivity changes
            observeConnectivity(
                onAvailable = {
                    Log.d("BaseFragment", "observeConnectivity: true")
                    onInternetStatusChanged(true)
                },
                onLost = {
                    Log.d("BaseFragment", "observeConnectivity: false")
                    onInternetStatusChanged(false)
                }
            )
        }
    }

    /**
     * Return false to skip automatic connectivity observation and the default error handling.
     */
    open fun shouldObserveInternet(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super so the fragment does not keep the destroyed view
        // hierarchy.
        _binding = null
    }

    /**
     * The safe cast makes this a no-op when the fragment is detached or hosted by another activity
     * type.
     */
    fun showErrorMessage(message: String) {
        (activity as? MainActivity)?.showErrorMessage(message)
    }

    fun hideErrorMessage() {
        (activity as? MainActivity)?.hideErrorMessage()
    }
}
