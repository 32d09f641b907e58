/*
 * Backs the profile screen with two network operations: loading the user's info and submitting
 * edits to it. Each public method launches a coroutine in viewModelScope that first publishes
 * Loading and then the use case's result, so observers see a loading state before the outcome.
 * Fetched info sits in a StateFlow that keeps the latest value for any new collector. Edit results
 * go through a SharedFlow that replays nothing to later subscribers.
 */
package dev.lanlanex.r3p_marketing.presentation.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseSetUserInfo
import dev.lanlanex.r3p_marketing.domain.usecase.GetUserInfoUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostEditUserInfoUseCase
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val postEditUserInfoUseCase: PostEditUserInfoUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase
) : ViewModel() {
    /**
     * Starts as null, which means no fetch has been requested yet and is distinct from Loading.
     */
    private val _userInfo = MutableStateFlow<NetworkResultWithLoading<ResponseGetUserInfo>?>(null)
    val userInfo: StateFlow<NetworkResultWithLoading<ResponseGetUserInfo>?> = _userInfo

    /**
     * Replay 0 with one buffer slot, so each edit result reaches only collectors active at emit
     * time and is dropped if none are subscribed.
     */
    private val _setUserInfo =
        MutableSharedFlow<NetworkResultWithLoading<ResponseSetUserInfo>>(0, 1)
    val setUserInfo: SharedFlow<NetworkResultWithLoading<ResponseSetUserInfo>> = _setUserInfo

    fun getUserInfo() {
        viewModelScope.launch {
            // Loading is set before awaiting the use case so collectors can show progress, though
            // StateFlow conflation may let a slow collector see only the final result.
            _userInfo.value = NetworkResultWithLoading.Loading
            _userInfo.value = getUserInfoUseCase()
        }
    }

    fun postSetUserInfo(bodySetUserInfo: BodySetUserInfo) {
        viewModelScope.launch {
            _setUserInfo.emit(NetworkResultWithLoading.Loading)
            _setUserInfo.emit(postEditUserInfoUseCase(bodySetUserInfo))
        }
    }
}
