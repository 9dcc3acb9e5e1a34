// Stand-in for the Huawei update SDK's upgrade description (not served by any registry).
package com.huawei.updatesdk.service.appmgr.bean

import java.io.Serializable

class ApkUpgradeInfo(val version: String?) : Serializable
