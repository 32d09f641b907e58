/*
 * Holds the wallet screen's state. A StateFlow carries the withdrawal-request list, its two
 * loading flags and its error text, and a SharedFlow carries the results of submitting a new
 * withdrawal request. getUserDataRequest runs the get use case in viewModelScope and sets a
 * loading flag before the call. When the call succeeds, it either replaces the data or appends a
 * page to it. postNewRequest emits Loading and then whatever the post use case returns. Every
 * state change copies the current UserRequest, so fields not named in a copy keep their values.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.lanlanex.r3p_marketing.data.api.model.BodyRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseRequestWithdrawal
import dev.lanlanex.r3p_marketing.domain.usecase.GetRequestWithdrawalUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostRequestWithdrawalUseCase
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val getRequestWithdrawalUseCase: GetRequestWithdrawalUseCase,
    private val postRequestWithdrawalUseCase: PostRequestWithdrawalUseCase,
) : ViewModel() {

    /**
     * An empty errorMessage means no error is shown.
     */
    data class UserRequest(
        val loading: Boolean = false,
        val loadingPaging: Boolean = false,
        val data: ResponseGetRequestWithdrawal? = null,
        val errorMessage: String = ""
    )

    /**
     * Starts with no data, no error and neither loading flag set.
     */
    private val _userRequests: MutableStateFlow<UserRequest> = MutableStateFlow(UserRequest())
    val userRequests: StateFlow<UserRequest> = _userRequests

    /**
     * Has no replay, so a collector that subscribes after an emit never receives that earlier
     * result.
     */
    private val _newRequest: MutableSharedFlow<NetworkResultWithLoading<ResponseRequestWithdrawal>> =
        MutableSharedFlow()
    val newRequest: SharedFlow<NetworkResultWithLoading<ResponseRequestWithdrawal>> = _newRequest


    /**
     * isLoadingPage picks between a first load, which replaces the data, and loading another page,
     * which is appended to it. page and limit are passed to the use case unchanged.
     */
    fun getUserDataRequest(page: String = "1", limit: String = "10", isLoadingPage: Boolean = false) {
            viewModelScope.launch {
                // Clearing errorMessage first stops a previous failure from showing while the new
                // request runs.
                if (isLoadingPage) {
                    _userRequests.value = _userRequests.value.copy(loadingPaging = true, errorMessage = "")
                } else {
                    _userRequests.value = _userRequests.value.copy(loading = true, errorMessage = "")
                }
                val response = getRequestWithdrawalUseCase(page, limit)
                if (response is NetworkResultWithLoading.Success) {
                    // For example, with 10 requests shown, a successful page 2 with 10 more gives
                    // a list of 20. limit, page, total, totalPages and wallet all take the new
                    // response's values. If the current data is null, the copy stays null and the
                    // page is dropped. If the current list is null, withdrawalRequests becomes
                    // null.
                    if (isLoadingPage) {
                        // Append the newly loaded page's requests to the ones already shown
                        _userRequests.value = _userRequests.value.copy(
                            loadingPaging = false,
                            data = _userRequests.value.data?.copy(
                                result = ResponseGetRequestWithdrawal.Result(
                                    response.data.result?.limit,
                                    response.data.result?.page,
                                    response.data.result?.total,
                                    response.data.result?.totalPages,
                                    response.data.result?.wallet,
                                    withdrawalRequests =
                                    if (_userRequests.value.data != null &&
                                        _userRequests.value.data?.result != null &&
                                        _userRequests.value.data?.result?.withdrawalRequests != null
                                    )
                                        _userRequests.value.data?.result?.withdrawalRequests!! +
                                                (response.data.result?.withdrawalRequests
                                                    ?: emptyList())
                                    else null,
                                    null
                                )
                            )
                        )
                    } else {
                        // Replaces the data completely, so any pages appended earlier are
                        // discarded.
                        _userRequests.value =
                            _userRequests.value.copy(loading = false, data = response.data)
                    }
                } else if (response is NetworkResultWithLoading.Failure) {
                    // A failure clears both loading flags but keeps the data already shown, so the
                    // list stays visible alongside the error.
                    _userRequests.value = _userRequests.value.copy(
                        loading = false,
                        loadingPaging = false,
                        errorMessage = response.errorMessage.toString()
                    )
                } else if (response is NetworkResultWithLoading.Loading) {
                    _userRequests.value = _userRequests.value.copy(loadingPaging = true, errorMessage = "")
                }
            }
    }

    fun postNewRequest(bodyRequestWithdrawal: BodyRequestWithdrawal) {
        viewModelScope.launch {
            // Loading is emitted before the call so collectors can show progress. The use case's
            // own result, success or failure, follows it.
            _newRequest.emit(NetworkResultWithLoading.Loading)
            val response = postRequestWithdrawalUseCase(bodyRequestWithdrawal)
            _newRequest.emit(response)

        }
    }
}
