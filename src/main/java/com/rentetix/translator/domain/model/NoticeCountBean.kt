/*
 * Holds a single unread notice count with a readable toString.
 */
package com.rentetix.translator.domain.model

data class NoticeCountBean(val unread: Int) {
    override fun toString(): String {
        return "NoticeCountBean(unread=$unread)"
    }
}
