/*
 * Exposes the stored user token and the state of a user-info request to the home screen. When
 * created, it starts copying the token from the data store into a replaying flow. getUserInfo
 * publishes Loading and then the use case's result into a state flow that starts as null, meaning
 * no request yet.
 */
package dev.lanlanex.r3p_marketing.presentation.home

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository
import dev.lanlanex.r3p_marketing.domain.usecase.GetUserInfoUseCase
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val dataStoreRepository: DataStoreRepository
) : ViewModel() {
    //---------user token flow
    private val _userToken = MutableSharedFlow<String>(1)

    /**
     * A replay of one lets a collector that subscribes late still receive the latest token.
     */
    val userToken: SharedFlow<String> = _userToken

    //--------------user info state flow--------------

    private val _userInfo =
        MutableStateFlow<NetworkResultWithLoading<ResponseGetUserInfo>?>(null)
    val userInfo: StateFlow<NetworkResultWithLoading<ResponseGetUserInfo>?> = _userInfo

    init {
        viewModelScope.launch {
            dataStoreRepository.userToken.collectLatest {
                // A missing token is emitted as an empty string.
                _userToken.emit(it.orEmpty())
            }
        }

    }

    fun getUserInfo() {
        viewModelScope.launch {
            // Loading is set first so observers can show progress while the suspending call runs.
            _userInfo.value = NetworkResultWithLoading.Loading
            _userInfo.value = getUserInfoUseCase.invoke()
        }
    }
}
