package com.obdanix.jzsp.activity

/**
 * Reads the result map that the Alipay SDK's PayTask.payV2 returns, keyed by resultStatus.
 */
class PayResult(private val rawResult: Map<String?, String?>?) {

    /**
     * Null when the map is null or has no resultStatus entry.
     */
    fun getResultStatus(): String? = rawResult?.get("resultStatus")
}
