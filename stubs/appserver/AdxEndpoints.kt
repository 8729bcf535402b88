// Stand-in for the ad layer's own backend (the policy server behind com.garvarel.adx.http.HttpCore), which
// can't be had. Another host than the app's, so it answers on a port of its own (AppServer.adxUrl). Each
// request's body is the AES-encrypted JSON of an MpHttpRequestParam (or an OperatePolicyLogDto), signed;
// each answer is the HttpResponse envelope (code, message, systemTimeStamp, data), AES-encrypted.
package appserver

import util.HashUtil

/** The ad backend's state: the channel's policy as it answers it, its certificate, and what the app reported. */
class AdxState {
    var adPolicyId = 1
    var excitationSwitch = 1

    /** The ad SDK's league type (ToBid). */
    var leagueType = 1

    /** The attribution channel: empty while the device is not attributed. */
    var ascribeChannel = ""
    var compliance = 0

    /** Each ad type's placement id, as the app's placement_id_* strings give them. */
    val placements = linkedMapOf(
        1 to "YOUR_TOBID_SPLASH_PLACEMENT_ID", 5 to "YOUR_TOBID_REWARD_VIDEO_PLACEMENT_ID", 7 to "YOUR_TOBID_SUPER_RED_PLACEMENT_ID",
        6 to "YOUR_TOBID_INTERSTITIAL_PLACEMENT_ID", 3 to "YOUR_TOBID_NATIVE_PLACEMENT_ID",
    )
    var certificate = "-----BEGIN CERTIFICATE-----\nstand-in\n-----END CERTIFICATE-----"

    /** The ad action reports (uploadAdvertLog) and forced compliance reports (uploadCompliance), as sent. */
    val adLogs = mutableListOf<Map<String, String>>()
    val complianceReports = mutableListOf<Map<String, String>>()
}

object AdxEndpoints {

    /** The secret the ad layer signs with (MpHttpRequestParam). */
    private const val SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER"

    fun register(server: AppServer) {
        server.onAdx("/api/v3/getChannelInfo") { call ->
            call.state.adx.run {
                mapOf(
                    "excitationSwitch" to excitationSwitch, "adPolicyId" to adPolicyId, "leagueType" to leagueType,
                    "ascribeChannel" to ascribeChannel, "isSource" to 0, "isCompliance" to compliance,
                    "policyDetails" to placements.map { (type, id) -> mapOf("adType" to type, "leagueCodeId" to id) },
                    "flowGroups" to emptyList<Any>(), "flowAdIntervalGroups" to emptyList<Any>(), "flowAdTimesGroups" to emptyList<Any>(),
                )
            }
        }
        server.onAdx("/api/v3/securityCertificate") { call -> call.state.adx.certificate }
        server.onAdx("/api/v3/uploadAdvertLog") { call -> call.state.adx.adLogs.add(call.params); null }
        server.onAdx("/api/v3/uploadCompliance") { call -> call.state.adx.complianceReports.add(call.params); null }
    }

    /** The sign: SHA-256 of the secret, accountCode, appId, channelCode, registerTime and ts, cut to 245 characters. */
    fun verifySign(params: Map<String, String>) {
        val source = listOf("accountCode", "appId", "channelCode", "registerTime", "ts").joinToString("", SIGN_SECRET) { params[it].orEmpty() }.take(245)
        if (params["sign"] != HashUtil.hash(source)) throw LogicError(401, "签名错误")
    }
}
