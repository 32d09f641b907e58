/*
 * Forwards the dashboard and receipt requests to DashboardService, with month and year unchanged,
 * and hands back the raw Response. Network failures thrown by the call are not caught here and
 * reach the caller.
 */
package dev.lanlanex.r3p_marketing.domain.repository

import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataDashboard
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataReceipts
import dev.lanlanex.r3p_marketing.data.api.service.DashboardService
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response

class DashboardRepository @Inject constructor(@Named("DashboardService") private val dashboardService: DashboardService) {

    suspend fun getDataDashboard(month: String, year: String): Response<ResponseGetDataDashboard> =
        dashboardService.getDataDashboard(month, year)

    suspend fun getDataReceipts(month: String, year: String): Response<ResponseGetDataReceipts> =
        dashboardService.getDataReceipts(month, year)

}
