/*
 * Holds one page of notices plus its page number and size.
 */
package com.rentetix.translator.domain.model

data class NoticeListBean(val curPage: Int, val pageSize: Int, val data: MutableList<NoticeBean>) {

    override fun toString(): String {
        return "NoticeListBean(curPage=$curPage, pageSize=$pageSize, data=$data)"
    }
}
