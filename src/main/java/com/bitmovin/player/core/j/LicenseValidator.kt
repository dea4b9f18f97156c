/*
 * Checks the license key by posting a LicenseRequest to the license URL in this object's coroutine
 * scope. Any response other than HttpResponse.Failure sets status to Granted and emits a
 * LicenseValidated event. Exceptions raised while sending are logged and turned into a Failure, so
 * validate does not throw them. dispose cancels the scope, dropping a validation that has not
 * finished.
 */
package com.bitmovin.player.core.j

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.h.ConfigService
import com.bitmovin.player.core.h.HttpResponse
import com.bitmovin.player.core.h.HttpService
import com.bitmovin.player.core.h.LicenseKeyHolder
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.serializers.JsonProvider
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

public class LicenseValidator(scopeProvider: ScopeProvider, val eventEmitter: PlayerEventEmitter, val licenseKeyHolder: LicenseKeyHolder, val configService: ConfigService, val deficiencyService: DeficiencyService, val httpService: HttpService) : LicenseService {
    val scope: CoroutineScope = scopeProvider.createScope(null)
    /**
     * Starts as Pending, and only markGranted changes it; a failed request leaves it Pending.
     */
    var status = LicenseStatus.Pending

    private suspend fun requestLicense(requestBody: LicenseRequest): HttpResponse {
        val configService = this.configService
        // Exceptions from URL construction, JSON encoding or the post are caught here and mapped
        // to a Failure, so the caller handles them like any rejected response.
        return runCatching {
            httpService.post(
                URL(configService.getLicenseUrl()),
                JsonProvider.json().encodeToString(LicenseRequest.serializer(), requestBody),
                timeout = configService.getRequestTimeout(),
            )
        }.getOrElse { error ->
            val message = "Could not send license request. Cause: $error"
            InternalLogger.log(message)
            logger.warn(message)
            HttpResponse.Failure()
        }
    }

    private fun markGranted() {
        status = LicenseStatus.Granted
        eventEmitter.emit(PlayerEvent.LicenseValidated(LicenseData(AnalyticsLicenseData(null))))
    }

    override fun dispose() {
        scope.cancel()
    }

    override fun validate() {
        scope.launch {
            val response = requestLicense(LicenseRequest(licenseKeyHolder.licenseKey, configService.getPackageName()))
            // Only the response type is checked; the response body is not read.
            if (response !is HttpResponse.Failure) {
                markGranted()
            }
        }
    }
}
