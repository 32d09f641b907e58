/*
 * Holds the dashboard's selected year and month and three state flows of network results for
 * dashboard data, receipts and user info. Each fetch method returns early if its flow already
 * holds Loading; otherwise it sets Loading inside viewModelScope and then replaces it with the use
 * case result, so a call made while a request is in flight does nothing. The dashboard and
 * receipts fetches read the month and year when their coroutine runs, so setMonth and setYear must
 * be called before the fetch for the new period to be requested. A null flow value means no fetch
 * has started.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataDashboard
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataReceipts
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.domain.usecase.GetDataDashboardUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.GetDataReceiptsUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.GetUserInfoUseCase
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val getDataDashboardUseCase: GetDataDashboardUseCase,
    private val getDataReceiptsUseCase: GetDataReceiptsUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase
) : ViewModel() {
    /**
     * The fetches use only the last two characters of this value, so "1400" is sent as "00".
     */
    private val _year = MutableStateFlow("1400")
    val year: StateFlow<String> = _year
    private val _month = MutableStateFlow("فروردین")
    val month: StateFlow<String> = _month

    fun setYear(year: String) {
        _year.value = year
    }

    fun setMonth(month: String) {
        _month.value = month
    }

    private val _userDashboard =
        MutableStateFlow<NetworkResultWithLoading<ResponseGetDataDashboard>?>(null)
    val userDashboard: StateFlow<NetworkResultWithLoading<ResponseGetDataDashboard>?> = _userDashboard

    private val _userReceipts =
        MutableStateFlow<NetworkResultWithLoading<ResponseGetDataReceipts>?>(null)
    val userReceipts: StateFlow<NetworkResultWithLoading<ResponseGetDataReceipts>?> = _userReceipts

    private val _userInfo =
        MutableStateFlow<NetworkResultWithLoading<ResponseGetUserInfo>?>(null)
    val userInfo: StateFlow<NetworkResultWithLoading<ResponseGetUserInfo>?> = _userInfo

    fun getUserDataDashboard() {
        if (_userDashboard.value is NetworkResultWithLoading.Loading) return
        viewModelScope.launch {
            _userDashboard.value =
                NetworkResultWithLoading.Loading
            // For month "3" and year "1401", the use case receives "03" and "01"; a month string
            // of any other length, such as the default, passes unchanged.
            var m = _month.value
            // zero-pad single-digit months
            if (m.length == 1)
                m = "0$m"
            _userDashboard.value = getDataDashboardUseCase(m, _year.value.takeLast(2))
        }
    }

    fun getUserDataReceipts() {
        if (_userReceipts.value is NetworkResultWithLoading.Loading) return
        viewModelScope.launch {
            _userReceipts.value =
                NetworkResultWithLoading.Loading
            var m = _month.value
            // zero-pad single-digit months
            if (m.length == 1)
                m = "0$m"
            // Uses the same month padding and two-character year as the dashboard fetch, so both
            // lists describe the same period.
            _userReceipts.value = getDataReceiptsUseCase(m, _year.value.takeLast(2))
        }
    }

    fun getUserInfo() {
        if (_userInfo.value is NetworkResultWithLoading.Loading) return
        viewModelScope.launch {
            _userInfo.value =
                NetworkResultWithLoading.Loading
            _userInfo.value = getUserInfoUseCase()
        }
    }
}
