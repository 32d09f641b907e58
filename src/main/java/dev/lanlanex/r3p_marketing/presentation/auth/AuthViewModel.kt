/*
 * Exposes authentication state to the UI: a user token mirrored from the DataStore repository, and
 * four network calls (resend code, login/register, confirm, set user info). Each call launches a
 * coroutine in viewModelScope that publishes Loading and then the use case's result. Three of the
 * results go out through SharedFlows, which keep no history, while the user-info result sits in a
 * StateFlow that holds its latest value. Each call starts its own coroutine, so repeated calls can
 * interleave their emissions.
 */
package dev.lanlanex.r3p_marketing.presentation.auth

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.BodyResendCode
import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.ResponseResendCode
import dev.lanlanex.r3p_marketing.data.api.model.ResponseSetUserInfo
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository
import dev.lanlanex.r3p_marketing.domain.usecase.PostEditUserInfoUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostLoginRegisterConfirmUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostLoginRegisterUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostResendCodeUseCase
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val postResendCodeUseCase: PostResendCodeUseCase,
    private val postLoginRegisterUseCase: PostLoginRegisterUseCase,
    private val postLoginRegisterConfirmUseCase: PostLoginRegisterConfirmUseCase,
    private val postEditUserInfoUseCase: PostEditUserInfoUseCase,

    private val dataStoreRepository: DataStoreRepository,
) : ViewModel() {

    /**
     * Starts as an empty string until the repository's first emission arrives.
     */
    private val _userToken = MutableStateFlow("")
    val userToken: StateFlow<String> = _userToken
    /**
     * This block reads only _userToken, which is declared above it; the flows declared below are
     * not yet initialized when it runs.
     */
    init {
        viewModelScope.launch {
            dataStoreRepository.userToken.distinctUntilChanged().collectLatest {
                // A null token from the repository is stored as "", so collectors never see null.
                _userToken.value = it.orEmpty()
            }
        }
    }

    /**
     * With no replay, an emission made while nothing collects is lost. The one-slot buffer lets
     * emit return without waiting for a slow collector, unless that slot is already full.
     */
    private val _resendCode = MutableSharedFlow<NetworkResultWithLoading<ResponseResendCode>>(extraBufferCapacity = 1)
    val resendCode: SharedFlow<NetworkResultWithLoading<ResponseResendCode>> = _resendCode

    private val _loginRegister = MutableSharedFlow<NetworkResultWithLoading<ResponseLoginRegister>>(extraBufferCapacity = 1)
    val loginRegister: SharedFlow<NetworkResultWithLoading<ResponseLoginRegister>> = _loginRegister

    private val _loginRegisterConfirm = MutableSharedFlow<NetworkResultWithLoading<ResponseLoginRegisterConfirm>>(extraBufferCapacity = 1)
    val loginRegisterConfirm: SharedFlow<NetworkResultWithLoading<ResponseLoginRegisterConfirm>> = _loginRegisterConfirm

    /**
     * Null means no request has been made yet. A late collector still receives the last Loading or
     * result.
     */
    private val _setUserInfo = MutableStateFlow<NetworkResultWithLoading<ResponseSetUserInfo>?>(null)
    val setUserInfo: StateFlow<NetworkResultWithLoading<ResponseSetUserInfo>?> = _setUserInfo

    fun postResendCode(bodyResendCode: BodyResendCode) {
        viewModelScope.launch {
            // Loading is emitted first so collectors can show progress before the use case
            // suspends.
            _resendCode.emit(NetworkResultWithLoading.Loading)
            _resendCode.emit(postResendCodeUseCase.invoke(bodyResendCode))
        }
    }

    fun postLoginRegister(bodyLoginRegister: BodyLoginRegister) {
        viewModelScope.launch {
            _loginRegister.emit(NetworkResultWithLoading.Loading)
            _loginRegister.emit(postLoginRegisterUseCase.invoke(bodyLoginRegister))
        }
    }

    fun postLoginRegisterConfirm(bodyLoginRegisterConfirm: BodyLoginRegisterConfirm) {
        viewModelScope.launch {
            _loginRegisterConfirm.emit(NetworkResultWithLoading.Loading)
            _loginRegisterConfirm.emit(postLoginRegisterConfirmUseCase.invoke(bodyLoginRegisterConfirm))
        }
    }

    fun postSetUserInfo(bodySetUserInfo: BodySetUserInfo) {
        viewModelScope.launch {
            // Assigning a value equal to the current one triggers no new emission, because
            // StateFlow conflates equal values.
            _setUserInfo.value = NetworkResultWithLoading.Loading
            _setUserInfo.value = postEditUserInfoUseCase.invoke(bodySetUserInfo)
        }
    }
}
